/*
 * Spring condition that matches only when three classes from the CryptoPro JCP and ASN.1 runtime
 * libraries can all be loaded by name, so beans carrying it are registered just when those
 * libraries are on the class path.
 */
package com.e1c.g5rt.usermanager.esia.security.internal.cryptopro;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * Detects CryptoPro JCP provider
 */
@SuppressWarnings("ClassError")
final class CryptoProviderExistCondition implements Condition {

	private static final Logger LOGGER = LoggerFactory.getLogger(CryptoProviderExistCondition.class);

	@Override
	public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
		try {
			// Lookups run in order and the first missing class throws ClassNotFoundException,
			// which gives false without any log entry.
			Class.forName("com.objsys.asn1j.runtime.Asn1BerEncodeBuffer");
			Class.forName("ru.CryptoPro.JCP.JCP");
			Class.forName("ru.CryptoPro.JCP.ASN.CryptographicMessageSyntax.SignerInfo");
			LOGGER.info("CryptoPro provider exists, using it to sign ESIA data.");
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

}
