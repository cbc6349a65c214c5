/*
 * Declares localizable error texts for signing and key store failures; each method's parameters
 * match the numbered placeholders in its Russian template, and callers get the texts through the
 * shared Messages instance.
 */
package com.e1c.g5rt.usermanager.esia.security.internal.cryptopro;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Provides localised (optionally) interface methods to avoid manual going through errors message
 * with the simple autocompletion in IDE.
 */
@Localizable
public interface IMessageList {

    /**
     * One instance built by LocalizableFactory from this interface; the dumb package has its own
     * interface of the same name, so imports decide which one is used.
     */
    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("Произошла ошибка при вычислении электронной подписи: {0}.")
    String signature_generation_error(String errorMessage);

    /**
     * The key store path given by the caller goes into the quoted placeholder, as in the other
     * store messages below.
     */
    @RuString("Указанно невалидное хранилище \"{0}\".")
    String given_key_store_is_not_valid(String keyStorePath);

    @RuString("Не удалось прочитать хранилище \"{0}\".")
    String failed_to_read_key_store(String keyStorePath);

    @RuString("Не удалось прочитать хранилище \"{0}\", возможно задан неверный пароль.")
    String failed_to_load_key_store_mb_incorrect_password(String keyStorePath);

    @RuString("Ошибка работы с хранилищем \"{0}\".")
    String invalid_key_store(String keyStorePath);

    @RuString("Не найден криптопровайдер КриптоПро JCP.")
    String crypto_pro_provider_not_found();

    /**
     * These two messages take a key alias, not a store path like the ones above.
     */
    @RuString("Указан неправильный пароль к приватному ключу \"{0}\".")
    String incorrect_private_key_password(String keyAlias);

    @RuString("Указан невалидный приватный ключ \"{0}\".")
    String incorrect_private_key(String keyAlias);

    @RuString("Ошибка подписания данных.")
    String signing_error();
}
