package com.e1c.g5rt.usermanager.esia.security;

import com.e1c.g5rt.usermanager.domain.accountservice.AccountServiceType;

import java.util.UUID;

/**
 * This service is used to sign and verify signatures, for example, when used by ESIA module
 */
public interface IEsiaSecurityService {
	
    /**
     * Signs data using internal certificate for our service.
     * @param userListId user list id, for services list to execute.
     * @param serviceType user list service type for services list to execute.
     * @param dataToSign raw data to sign.
     * @return signed data.
     */
    byte[] sign(UUID userListId, AccountServiceType serviceType, byte[] dataToSign)
    		throws EsiaCryptoException;

    /**
     * Checks signature applied to data. Internal certificate for our service used.
     * @param userListId user list id, for services list to execute.
     * @param serviceType user list service type for services list to execute.
     * @param data data to check signature for
     * @param signedData signature
     * @return <code>true</code> if signature is correct, <code>false</code>
     * if signature was corrupted or certificate issue occurred.
     */
    boolean checkSign(UUID userListId, AccountServiceType serviceType, String data, String signedData);
}
