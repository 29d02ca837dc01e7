/*
 * Builds one SmallRyeConfig for normal launch mode, registers it for the context class loader, and
 * then builds each config root from configuration through ConfigInstantiator into a public static
 * final field. Static initializers run in textual order, so registration comes before every root
 * is read. The last static block runs only after all roots exist. That block completes the roots
 * whose default data source or tenant group needs its own property prefix, writing into group
 * objects the roots already hold by way of fill. Nothing here rereads configuration, so a property
 * changed after this class loads has no effect on these fields.
 */
package io.quarkus.runtime.generated;

import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourceBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.flyway.runtime.FlywayBuildTimeConfig;
import io.quarkus.flyway.runtime.FlywayRuntimeConfig;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.reactive.datasource.runtime.DataSourcesReactiveRuntimeConfig;
import io.quarkus.reactive.pg.client.runtime.DataSourcesReactivePostgreSQLConfig;
import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * The config roots that the startup steps read, filled from application.properties, environment
 * variables and system properties when this class loads.
 */
public class Config {
    private static final SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build();
    static {
        // This is registered before the first read call, so anything that looks up the config
        // through ConfigProvider while a root is built gets this instance.
        ConfigProviderResolver.instance().registerConfig(config, Thread.currentThread().getContextClassLoader());
    }
    public static final ThreadPoolConfig ThreadPoolConfig = read(ThreadPoolConfig::new);
    public static final VertxConfiguration VertxConfiguration = read(VertxConfiguration::new);
    public static final HttpConfiguration HttpConfiguration_2 = read(HttpConfiguration::new);
    public static final HttpBuildTimeConfig HttpBuildTimeConfig = read(HttpBuildTimeConfig::new);
    public static final LiveReloadConfig LiveReloadConfig_2 = read(LiveReloadConfig::new);
    public static final ShutdownConfig ShutdownConfig = read(ShutdownConfig::new);
    public static final TlsConfig TlsConfig = read(TlsConfig::new);
    /**
     * This root is created with its constructor rather than read, so its fields stay at their
     * defaults until the static block below assigns them.
     */
    public static final DataSourcesBuildTimeConfig DataSourcesBuildTimeConfig = new DataSourcesBuildTimeConfig();
    public static final DataSourcesRuntimeConfig DataSourcesRuntimeConfig = read(DataSourcesRuntimeConfig::new);
    public static final DataSourcesJdbcBuildTimeConfig DataSourcesJdbcBuildTimeConfig = read(DataSourcesJdbcBuildTimeConfig::new);
    public static final DataSourcesJdbcRuntimeConfig DataSourcesJdbcRuntimeConfig = read(DataSourcesJdbcRuntimeConfig::new);
    public static final DataSourcesReactiveRuntimeConfig DataSourcesReactiveRuntimeConfig = read(DataSourcesReactiveRuntimeConfig::new);
    public static final DataSourcesReactivePostgreSQLConfig DataSourcesReactivePostgreSQLConfig = read(DataSourcesReactivePostgreSQLConfig::new);
    public static final FlywayBuildTimeConfig FlywayBuildTimeConfig = read(FlywayBuildTimeConfig::new);
    public static final FlywayRuntimeConfig FlywayRuntimeConfig = read(FlywayRuntimeConfig::new);
    public static final OidcConfig OidcConfig = read(OidcConfig::new);
    public static final OpenApiRuntimeConfig OpenApiRuntimeConfig = read(OpenApiRuntimeConfig::new);
    public static final SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig = read(SwaggerUiRuntimeConfig::new);
    public static final LogConfig LogConfig = read(LogConfig::new);
    public static final LogBuildTimeConfig LogBuildTimeConfig = read(LogBuildTimeConfig::new);
    public static final ConsoleRuntimeConfig ConsoleRuntimeConfig = read(ConsoleRuntimeConfig::new);
    public static final ResteasyVertxConfig ResteasyVertxConfig = read(ResteasyVertxConfig::new);
    static {
        // handleObject reads a group under its field name, so these groups are read again under
        // the names that users write.
        // handleObject takes the unannotated url and driver fields of this root for groups, so
        // its items are set one by one.
        DataSourcesBuildTimeConfig.defaultDataSource = fill("quarkus.datasource", new DataSourceBuildTimeConfig());
        // This is an empty immutable map, so only the default data source is configured at build
        // time, and any put into it throws UnsupportedOperationException.
        DataSourcesBuildTimeConfig.namedDataSources = Map.of();
        // An absent property means true: quarkus.datasource.health.enabled=false gives false, and
        // no entry at all gives true.
        DataSourcesBuildTimeConfig.healthEnabled = config.getOptionalValue("quarkus.datasource.health.enabled", Boolean.class).orElse(true);
        // From here on the groups already exist inside their roots, so fill writes into them in
        // place and its return value is dropped.
        fill("quarkus.datasource", DataSourcesRuntimeConfig.defaultDataSource);
        fill("quarkus.datasource.reactive", DataSourcesReactiveRuntimeConfig.defaultDataSource);
        fill("quarkus.datasource.reactive.postgresql", DataSourcesReactivePostgreSQLConfig.defaultDataSource);
        // Both Flyway groups are read under the same prefix, so one property sets a field in each
        // group that declares it.
        fill("quarkus.flyway", FlywayBuildTimeConfig.defaultDataSource);
        fill("quarkus.flyway", FlywayRuntimeConfig.defaultDataSource);
        fill("quarkus.oidc", OidcConfig.defaultTenant);
    }

    /**
     * handleObject creates the root from the supplier and sets its fields from configuration,
     * returning the filled root.
     */
    private static <T> T read(Supplier<T> root) {
        return ConfigInstantiator.handleObject(root);
    }

    /**
     * Reads a group under an explicit prefix by calling the handleObject overload that takes the
     * prefix, the object to fill, the config and the gathered property names. It returns the same
     * object so it can be assigned, as with defaultDataSource above.
     */
    private static <T> T fill(String prefix, T group) {
        try {
            // getDeclaredMethod also finds non-public methods; setAccessible below lets them be
            // invoked from this class.
            Method handleObject = ConfigInstantiator.class.getDeclaredMethod("handleObject", String.class, Object.class, SmallRyeConfig.class, List.class);
            Method names = ConfigInstantiator.class.getDeclaredMethod("gatherQuarkusPropertyNames", SmallRyeConfig.class);
            handleObject.setAccessible(true);
            names.setAccessible(true);
            // The null receiver works only because both methods are static. The property names are
            // gathered from this config again on every call.
            handleObject.invoke(null, prefix, group, config, names.invoke(null, config));
            return group;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
