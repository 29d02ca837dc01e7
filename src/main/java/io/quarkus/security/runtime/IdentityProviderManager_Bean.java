/*
 * Registers a supplier for IdentityProviderManager. It fills an IdentityProviderManagerCreator's
 * two fields with every identity provider and augmentor, whatever their qualifiers, and returns
 * what ipm builds.
 */
package io.quarkus.security.runtime;

import static io.quarkus.arc.setup.SupplierBean.select;

import io.quarkus.arc.setup.SupplierBean;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentityAugmentor;

import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;

/**
 * The identity provider manager that IdentityProviderManagerCreator produces from the program's
 * providers and augmentors.
 */
public class IdentityProviderManager_Bean extends SupplierBean<IdentityProviderManager> {
    public IdentityProviderManager_Bean() {
        super(IdentityProviderManager.class, () -> {
            IdentityProviderManagerCreator creator = new IdentityProviderManagerCreator();
            // The raw Instance cast lets the typed selection be assigned to the field. Both fields
            // are set before ipm is called.
            creator.identityProviders = (Instance) select(IdentityProvider.class, Any.Literal.INSTANCE);
            creator.augmentors = select(SecurityIdentityAugmentor.class, Any.Literal.INSTANCE);
            return creator.ipm();
        });
    }
}
