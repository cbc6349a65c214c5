/**
 * ESIA security module interface to sign and verify signatures with the usage of CryptoPro provider.
 */
module com.e1c.g5rt.usermanager.esia.security {
	
	// Transitive requirements let any module that reads this one also read these modules.
	requires transitive com.e1c.annotations;
    requires transitive com.e1c.g5i18n;
    requires transitive com.e1c.g5rt.utils.crypto;
    
    requires com.e1c.chassis.app.lifecycle.api;
    requires transitive com.e1c.g5rt.utils.common;
    
    requires org.slf4j;

    requires spring.beans;
    requires spring.context;
    requires spring.core;
    
    requires com.google.common;
    
    // Static requirements are needed at compile time only, so these libraries may be absent at run
    // time; the two Condition classes check for them by class name before a signing bean is
    // chosen.
    requires static JCP;
    requires static ASN1P;
    requires static asn1rt;
    
    requires com.e1c.g5rt.usermanager.api;
    requires com.e1c.g5rt.usermanager.domain;
    requires com.e1c.g5rt.usermanager.app.api;         
	
    // Only the public package is exported, and only to these two modules.
    exports com.e1c.g5rt.usermanager.esia.security to com.e1c.g5rt.usermanager.webapp, com.e1c.g5rt.usermanager.api.system;
    
    // Opened for reflection so Spring can create beans and the listed libraries can reach its
    // types.
    opens com.e1c.g5rt.usermanager.esia.security to com.e1c.g5rt.usermanager.webapp, spring.beans, spring.context, spring.core, com.e1c.g5i18n, com.e1c.chassis.app.lifecycle.api;
    opens com.e1c.g5rt.usermanager.esia.security.internal.cryptopro to spring.beans, spring.context, spring.core, com.e1c.g5i18n, com.e1c.chassis.app.lifecycle.api;
    opens com.e1c.g5rt.usermanager.esia.security.internal.dumb to spring.beans, spring.context, spring.core, com.e1c.chassis.app.lifecycle.api;
}
