package com.e1c.g5rt.usermanager.esia.security.internal.dumb;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Provides localised (optionally) interface methods to avoid manual going through errors message
 * with the simple autocompletion in IDE.
 */
@Localizable
public interface IMessageList {

    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    /**
     * Takes no placeholders; the text is fixed.
     */
    @RuString("Ошибка подписывания данных, криптопровайдер не найден.")
    String signing_error_no_crypto_provider();
}
