/*
 * Builds the Arc container's bean list each time getComponents is called. Each key in
 * SYNTHETIC_KEYS becomes a Default-qualified singleton. Its instance is looked up lazily in
 * ArcRecorder.supplierMap under the same key, so a supplier for that key is only needed when the
 * bean is first created. The other beans are built from generated Config objects, the transaction
 * manager and beans found through SupplierBean.select. Two request-scoped beans hand out proxies
 * that forward calls to the current request's instance.
 */
package io.quarkus.arc.setup;

import static io.quarkus.arc.setup.SupplierBean.select;

import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.agroal.runtime.DataSources;
import io.quarkus.agroal.runtime.health.DataSourceHealthCheck_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.flyway.runtime.FlywayContainerProducer;
import io.quarkus.runtime.generated.Config;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.runtime.IdentityProviderManager_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy;
import io.smallrye.context.SmallRyeThreadContext;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.openapi.OASFilter;

import com.arjuna.ats.internal.jta.transaction.arjunacore.TransactionSynchronizationRegistryImple;
import com.arjuna.ats.jta.TransactionManager;

import io.agroal.api.AgroalPoolInterceptor;

/**
 * The beans of the program's Arc container: one for each entry that SyntheticBeansProcessor hands
 * to ArcRecorder, and those that the HTTP routes and filters look up.
 */
public class Default_ComponentsProvider implements ComponentsProvider {
    /**
     * Opaque suffix shared by most keys. getComponents only relies on it having no underscore,
     * since the type name is cut off at the last underscore.
     */
    private static final String COMMON_SUFFIX = "_97d170e1550eee4afc0af065b78cda302a97674c";
    /**
     * Each key is a type name with its dots written as underscores, then one underscore and a
     * suffix. Nested classes keep their '$', as in the reactive messaging entry, so Class.forName
     * still finds them. A type whose own name held an underscore would be turned into a wrong
     * class name.
     */
    public static final String[] SYNTHETIC_KEYS = {
            "io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext" + COMMON_SUFFIX,
            "io_quarkus_agroal_runtime_DataSourceSupport" + COMMON_SUFFIX,
            "io_quarkus_datasource_runtime_DataSourcesHealthSupport" + COMMON_SUFFIX,
            "io_vertx_core_Vertx" + COMMON_SUFFIX,
            "io_vertx_pgclient_PgPool_aee89c01c07eb96690b216ec925fce9e6b29f8e2",
            "io_smallrye_context_SmallRyeManagedExecutor" + COMMON_SUFFIX,
            "io_vertx_ext_web_Router" + COMMON_SUFFIX,
            "org_flywaydb_core_Flyway_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",
            "java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707",
            "io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
            "io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
            "io_vertx_mutiny_ext_web_Router" + COMMON_SUFFIX,
            "org_eclipse_microprofile_openapi_OASFilter" + COMMON_SUFFIX,
            "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism" + COMMON_SUFFIX,
            "io_vertx_mutiny_pgclient_PgPool_aee89c01c07eb96690b216ec925fce9e6b29f8e2",
            "io_quarkus_oidc_runtime_TenantConfigBean" + COMMON_SUFFIX,
            "io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",
            "io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache" + COMMON_SUFFIX };

    @Override
    public Components getComponents() {
        List<InjectableBean<?>> beans = new ArrayList<>();
        for (String key : SYNTHETIC_KEYS) {
            // The key names the bean's type before its last underscore, with dots as underscores.
            try {
                // Example: "io_vertx_core_Vertx" + COMMON_SUFFIX is cut at its last underscore,
                // giving io_vertx_core_Vertx, and then becomes io.vertx.core.Vertx.
                Class<?> type = Class.forName(key.substring(0, key.lastIndexOf('_')).replace('_', '.'));
                // The key also serves as the bean identifier. The map lookup sits inside the
                // supplier, so it runs when the bean is first created, not while this list is
                // built.
                beans.add(new SupplierBean<>(key, type, Default.Literal.INSTANCE, () -> ArcRecorder.supplierMap.get(key).get()));
            } catch (ClassNotFoundException e) {
                // One unloadable type aborts the whole call, and no bean list is returned.
                throw new IllegalStateException(e);
            }
        }
        // The thread context comes from a new provider's getAllThreadContext, called when the bean
        // is first created.
        beans.add(new SupplierBean<>(SmallRyeThreadContext.class, () -> new SmallRyeContextPropagationProvider().getAllThreadContext()));
        beans.add(new SmallRyeHealthReporter_Bean());
        beans.add(new DataSourceHealthCheck_Bean());
        // All arguments are gathered on first creation: the datasource configs, the transaction
        // manager, a new synchronization registry, the resolved DataSourceSupport bean, and every
        // AgroalPoolInterceptor selected with Any. The interceptors are passed as an unresolved
        // Instance handle.
        beans.add(new SupplierBean<>(DataSources.class, () -> new DataSources(Config.DataSourcesBuildTimeConfig,
                Config.DataSourcesRuntimeConfig, Config.DataSourcesJdbcBuildTimeConfig, Config.DataSourcesJdbcRuntimeConfig,
                TransactionManager.transactionManager(), new TransactionSynchronizationRegistryImple(),
                select(DataSourceSupport.class).get(), select(AgroalPoolInterceptor.class, Any.Literal.INSTANCE))));
        // Built from the runtime and build-time Flyway configs only.
        beans.add(new SupplierBean<>(FlywayContainerProducer.class,
                () -> new FlywayContainerProducer(Config.FlywayRuntimeConfig, Config.FlywayBuildTimeConfig)));
        // The OASFilter lookup passes no qualifier. The config comes from ConfigProvider at
        // creation time, not from the generated Config class.
        beans.add(new SupplierBean<>(OpenApiDocumentService.class,
                () -> new OpenApiDocumentService(select(OASFilter.class).get(), ConfigProvider.getConfig())));
        // Has no dependencies, so its no-argument constructor is enough.
        beans.add(new SupplierBean<>(PathMatchingHttpSecurityPolicy.class, PathMatchingHttpSecurityPolicy::new));
        beans.add(new IdentityProviderManager_Bean());
        // Only the identity provider manager is resolved here. The policy and the mechanisms are
        // passed as Instance handles. Identity providers are selected with Any, so qualified
        // providers are included as well.
        beans.add(new SupplierBean<>(HttpAuthenticator.class, () -> new HttpAuthenticator(select(IdentityProviderManager.class).get(),
                select(PathMatchingHttpSecurityPolicy.class), select(HttpAuthenticationMechanism.class),
                (Instance) select(IdentityProvider.class, Any.Literal.INSTANCE))));
        beans.add(new HttpAuthorizer_Bean());
        // The handlers call these request-scoped beans only through the methods that the proxies
        // pass on.
        beans.add(new RequestScopedBean<SecurityIdentityAssociation>(SecurityIdentityAssociation.class, SecurityIdentityAssociation::new) {
            @Override
            protected SecurityIdentityAssociation proxy() {
                // A new anonymous subclass is made on every lookup. Each forwarded call
                // re-resolves the request's instance, so one proxy can be held across requests.
                return new SecurityIdentityAssociation() {
                    @Override
                    public void setIdentity(SecurityIdentity identity) {
                        // This needs an active request context whenever it is called, not only
                        // when the proxy is made.
                        request().setIdentity(identity);
                    }

                    @Override
                    public void setIdentity(Uni<SecurityIdentity> identity) {
                        request().setIdentity(identity);
                    }
                };
            }
        });
        beans.add(new RequestScopedBean<CurrentVertxRequest>(CurrentVertxRequest.class, CurrentVertxRequest::new) {
            @Override
            protected CurrentVertxRequest proxy() {
                return new CurrentVertxRequest() {
                    @Override
                    public CurrentVertxRequest setCurrent(RoutingContext current) {
                        // Returns whatever the request's instance returns, not the proxy itself.
                        return request().setCurrent(current);
                    }
                };
            }
        });
        // Only beans are supplied; the other collections given to Components are empty.
        return new Components(beans, List.of(), List.of(), Map.of());
    }
}
