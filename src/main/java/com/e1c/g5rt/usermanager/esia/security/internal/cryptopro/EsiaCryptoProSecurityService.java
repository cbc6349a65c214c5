/*
 * Signs bytes with a private key from a key store file and checks Base64 signatures against the
 * certificate stored under the same alias. Both public methods reload the key store through
 * loadKeyStore and read the usermanager.esia settings through setting on every call. The JCA
 * signature name comes from the key's algorithm through signatureAlgorithm. sign turns failures
 * into EsiaCryptoException with a message naming the store path or alias, while checkSign reports
 * signature failures as false. The bean is registered only when CryptoProviderExistCondition
 * matches.
 */
package com.e1c.g5rt.usermanager.esia.security.internal.cryptopro;

import static com.e1c.g5rt.usermanager.esia.security.internal.cryptopro.IMessageList.Messages;

import com.e1c.g5rt.usermanager.domain.accountservice.AccountServiceType;
import com.e1c.g5rt.usermanager.esia.security.EsiaCryptoException;
import com.e1c.g5rt.usermanager.esia.security.IEsiaSecurityService;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.util.Base64;
import java.util.UUID;

import org.springframework.context.annotation.Conditional;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

/**
 * Signs with the key and certificate from the key store that the usermanager.esia settings name.
 */
@Service("UserManager.EsiaSecurityService")
@Conditional(CryptoProviderExistCondition.class)
final class EsiaCryptoProSecurityService implements IEsiaSecurityService {

    /**
     * Read on every call rather than cached, so a property changed between calls takes effect on
     * the next call; the tests set system properties between calls and rely on this.
     */
    private final Environment environment;

    EsiaCryptoProSecurityService(Environment environment) {
        this.environment = environment;
    }

    /**
     * The steps run in a fixed order: load the store, take the key under keyAlias with
     * keyPassword, then sign with that key. The result is the raw signature bytes, which callers
     * Base64-encode before passing them to checkSign.
     */
    @Override
    public byte[] sign(UUID userListId, AccountServiceType serviceType, byte[] dataToSign) throws EsiaCryptoException {
        KeyStore keyStore = loadKeyStore();
        String alias = setting("keyAlias");
        Object key;
        try {
            key = keyStore.getKey(alias, setting("keyPassword").toCharArray());
        } catch (UnrecoverableKeyException e) {
            throw new EsiaCryptoException(Messages.incorrect_private_key_password(alias), e);
        } catch (GeneralSecurityException e) {
            throw new EsiaCryptoException(Messages.invalid_key_store(setting("keyStorePath")), e);
        }
        // getKey returns null for an alias that is absent, and null fails this instanceof check,
        // so an unknown alias such as nobody ends up with the invalid-key message rather than an
        // exception.
        if (!(key instanceof PrivateKey privateKey)) {
            throw new EsiaCryptoException(Messages.incorrect_private_key(alias));
        }
        try {
            Signature signature = Signature.getInstance(signatureAlgorithm(privateKey));
            signature.initSign(privateKey);
            signature.update(dataToSign);
            return signature.sign();
        } catch (NoSuchAlgorithmException e) {
            throw new EsiaCryptoException(Messages.crypto_pro_provider_not_found(), e);
        } catch (GeneralSecurityException e) {
            throw new EsiaCryptoException(Messages.signature_generation_error(e.getMessage()), e);
        }
    }

    /**
     * Only key store loading can throw out of this method. Inside the try, an absent alias makes
     * certificate null and the resulting NullPointerException yields false. Malformed Base64
     * throws IllegalArgumentException and also yields false.
     */
    @Override
    public boolean checkSign(UUID userListId, AccountServiceType serviceType, String data, String signedData) {
        KeyStore keyStore = loadKeyStore();
        try {
            Certificate certificate = keyStore.getCertificate(setting("keyAlias"));
            Signature signature = Signature.getInstance(signatureAlgorithm(certificate.getPublicKey()));
            signature.initVerify(certificate);
            // Encoded as UTF-8 to match callers that sign text as UTF-8 bytes; another charset
            // would fail verification for non-ASCII text.
            signature.update(data.getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.getDecoder().decode(signedData));
        } catch (GeneralSecurityException | RuntimeException e) {
            return false;
        }
    }

    /**
     * Maps a key algorithm name to a JCA signature name. For example, EC gives SHA256withECDSA. A
     * GOST name outside the listed cases, such as GOST3410_2012_256, goes to the default branch,
     * which gives GOST3411_2012_256withGOST3410_2012_256.
     */
    private static String signatureAlgorithm(Key key) {
        String algorithm = key.getAlgorithm();
        return switch (algorithm) {
            case "EC" -> "SHA256withECDSA";
            case "RSA" -> "SHA256withRSA";
            case "GOST3410EL" -> "GOST3411withGOST3410EL";
            default -> algorithm.replace("GOST3410", "GOST3411") + "with" + algorithm;
        };
    }

    private String setting(String name) {
        // An unset property yields an empty string, never null, so toCharArray and new File always
        // get a value.
        return environment.getProperty("usermanager.esia." + name, "");
    }

    /**
     * KeyStore.getInstance(File, char[]) works out the store type from the file itself.
     */
    private KeyStore loadKeyStore() {
        String path = setting("keyStorePath");
        try {
            return KeyStore.getInstance(new File(path), setting("keyStorePassword").toCharArray());
        } catch (IOException | IllegalArgumentException e) {
            throw new EsiaCryptoException(e.getCause() instanceof UnrecoverableKeyException
                ? Messages.failed_to_load_key_store_mb_incorrect_password(path)
                : Messages.failed_to_read_key_store(path), e);
        } catch (KeyStoreException e) {
            throw new EsiaCryptoException(Messages.given_key_store_is_not_valid(path), e);
        } catch (GeneralSecurityException e) {
            throw new EsiaCryptoException(Messages.invalid_key_store(path), e);
        }
    }
}
