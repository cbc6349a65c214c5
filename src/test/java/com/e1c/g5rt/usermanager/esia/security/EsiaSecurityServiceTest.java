/*
 * Builds a context from the module's package and expects the bean under the service's name to
 * reject both sign and checkSign with EsiaSigningOperationNotSupported. The same missing-provider
 * message must appear for both operations.
 */
package com.e1c.g5rt.usermanager.esia.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class EsiaSecurityServiceTest {

    @Test
    void withoutCryptoProSigningIsNotSupported() {
        try (var context = new AnnotationConfigApplicationContext("com.e1c.g5rt.usermanager.esia.security")) {
            IEsiaSecurityService service = context.getBean("UserManager.EsiaSecurityService", IEsiaSecurityService.class);
            String message = "Ошибка подписывания данных, криптопровайдер не найден.";
            // Empty inputs suffice, because the expected exception is thrown regardless of the
            // data.
            assertEquals(message, assertThrows(EsiaSigningOperationNotSupported.class,
                () -> service.sign(null, null, new byte[0])).getMessage());
            assertEquals(message, assertThrows(EsiaSigningOperationNotSupported.class,
                () -> service.checkSign(null, null, "", "")).getMessage());
        }
    }
}
