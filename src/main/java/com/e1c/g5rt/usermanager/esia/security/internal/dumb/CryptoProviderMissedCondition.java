/*
 * Spring condition that is the exact inverse of the CryptoPro existence check: it matches only
 * when at least one of the same three classes cannot be loaded, which enables the
 * EsiaDumbSecurityService bean.
 */
package com.e1c.g5rt.usermanager.esia.security.internal.dumb;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * Detects absence of CryptoPro JCP provider
 */
final class CryptoProviderMissedCondition implements Condition {

    private static final Logger LOGGER = LoggerFactory.getLogger(CryptoProviderMissedCondition.class);

    @Override
    public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
        try {
            Class.forName("com.objsys.asn1j.runtime.Asn1BerEncodeBuffer");
            Class.forName("ru.CryptoPro.JCP.JCP");
            Class.forName("ru.CryptoPro.JCP.ASN.CryptographicMessageSyntax.SignerInfo");
            // All three classes were found, so the fallback bean is not registered and nothing is
            // logged.
            return false;
        } catch (ClassNotFoundException e) {
            // The message names the first class that failed to load; the remaining lookups are
            // skipped.
            LOGGER.info("CryptoPro provider does not exist, using dumb service to sign ESIA data. Error message: " + e.getMessage() );
            return true;
        }
    }

}
