/*
 * Runs the key-store service against a PKCS#12 file under src/test, passing its settings as system
 * properties. It checks a sign-and-verify round trip and that each wrong setting gives its own
 * message.
 */
package com.e1c.g5rt.usermanager.esia.security.internal.cryptopro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.usermanager.esia.security.EsiaCryptoException;
import com.e1c.g5rt.usermanager.esia.security.IEsiaSecurityService;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class EsiaCryptoProSecurityServiceTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its own context.
     */
    private final IEsiaSecurityService service = new AnnotationConfigApplicationContext(
        "com.e1c.g5rt.usermanager.esia.security").getBean("UserManager.EsiaSecurityService", IEsiaSecurityService.class);

    /**
     * System properties are JVM-wide and outlive a test, so every setting is reset before each
     * test to stop an earlier wrong value from leaking in.
     */
    @BeforeEach
    void settings() {
        set("keyStorePath", "src/test/esia.p12");
        set("keyStorePassword", "secret");
        set("keyAlias", "esia");
        set("keyPassword", "secret");
    }

    @Test
    void signatureChecksOnlyForSignedData() {
        String signature = Base64.getEncoder().encodeToString(
            service.sign(null, null, "данные".getBytes(StandardCharsets.UTF_8)));
        assertTrue(service.checkSign(null, null, "данные", signature));
        assertFalse(service.checkSign(null, null, "данные!", signature));
        // Malformed Base64 gives false rather than an exception, because checkSign catches
        // RuntimeException.
        assertFalse(service.checkSign(null, null, "данные", "не Base64"));
    }

    @Test
    void wrongSettingsGiveTheirMessages() {
        // Each case takes a different branch. A wrong store password takes the cause check in
        // loadKeyStore, and a wrong key password takes the UnrecoverableKeyException catch in
        // sign. An unknown alias gives a null key, and a missing file gives the read-failure
        // branch.
        assertEquals("Не удалось прочитать хранилище \"src/test/esia.p12\", возможно задан неверный пароль.",
            signError("keyStorePassword", "wrong"));
        assertEquals("Указан неправильный пароль к приватному ключу \"esia\".", signError("keyPassword", "wrong"));
        assertEquals("Указан невалидный приватный ключ \"nobody\".", signError("keyAlias", "nobody"));
        assertEquals("Не удалось прочитать хранилище \"missing.p12\".", signError("keyStorePath", "missing.p12"));
    }

    private String signError(String setting, String value) {
        // Resets everything first, because the previous call in the same test left a different
        // setting wrong. This way only one setting is wrong at a time.
        settings();
        set(setting, value);
        // Empty data is enough, since every failure here happens before any signing.
        return assertThrows(EsiaCryptoException.class, () -> service.sign(null, null, new byte[0])).getMessage();
    }

    private void set(String setting, String value) {
        // The prefix must match the one that setting() prepends in the service, or the service
        // would not see the value.
        System.setProperty("usermanager.esia." + setting, value);
    }
}
