/*
 * Fallback signing service registered as the bean "UserManager.EsiaSecurityService" only when
 * CryptoProviderMissedCondition matches; both methods throw EsiaSigningOperationNotSupported
 * whatever the arguments.
 */
package com.e1c.g5rt.usermanager.esia.security.internal.dumb;

import com.e1c.g5rt.usermanager.domain.accountservice.AccountServiceType;
import com.e1c.g5rt.usermanager.esia.security.EsiaCryptoException;
import com.e1c.g5rt.usermanager.esia.security.EsiaSigningOperationNotSupported;
import com.e1c.g5rt.usermanager.esia.security.IEsiaSecurityService;

import java.util.UUID;

import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Service;

@Service("UserManager.EsiaSecurityService")
@Conditional(CryptoProviderMissedCondition.class)
final class EsiaDumbSecurityService implements IEsiaSecurityService {

    @Override
    public byte[] sign(UUID userListId, AccountServiceType serviceType, byte[] dataToSign) throws EsiaCryptoException {
        throw new EsiaSigningOperationNotSupported();
    }

    @Override
    public boolean checkSign(UUID userListId, AccountServiceType serviceType, String data, String signedData) {
        // checkSign declares no checked exception, yet can throw here because this exception
        // derives through EsiaCryptoException from the unchecked SecurityException.
        throw new EsiaSigningOperationNotSupported();
    }
}
