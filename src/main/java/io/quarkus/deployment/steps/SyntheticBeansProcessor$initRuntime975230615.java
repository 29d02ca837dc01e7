/*
 * Wraps four run-time context values in suppliers and stores them under new keys. It then gathers
 * those and other context values into a map keyed by bean identifier strings and hands the map to
 * ArcRecorder.initRuntimeSupplierBeans. deploy names the build step and calls deploy_0 with an
 * empty argument array that deploy_0 never reads. Every value read here must already be in the
 * shared StartupContext, so the Vert.x step that stores proxykey60, proxykey63 and proxykey64 has
 * to run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ArcRecorder recorder = new ArcRecorder();
        
        // Each createSupplier result is stored before the map is built, because the map reads
        // proxykey130 to proxykey133 back from the context below; moving these puts after those
        // reads would leave the map without these suppliers.
        context.putValue("proxykey130", recorder.createSupplier((RuntimeValue)context.getValue("proxykey68")));
        context.putValue("proxykey131", recorder.createSupplier((RuntimeValue)context.getValue("proxykey69")));
        context.putValue("proxykey132", recorder.createSupplier((RuntimeValue)context.getValue("proxykey101")));
        context.putValue("proxykey133", recorder.createSupplier((RuntimeValue)context.getValue("proxykey103")));
        
        // The map is filled without checks, so whatever getValue returns for a key goes in
        // unchanged.
        Map map = new HashMap();
        Object vertx = context.getValue("proxykey60");
        map.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertx);
        // This reads back the supplier stored above under proxykey132, so the map holds the
        // supplier built from proxykey101, not the raw proxykey101 value.
        Object pgPool = context.getValue("proxykey132");
        map.put("io_vertx_pgclient_PgPool_aee89c01c07eb96690b216ec925fce9e6b29f8e2", pgPool);
        Object managedExecutor = context.getValue("proxykey62");
        map.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", managedExecutor);
        Object router = context.getValue("proxykey130");
        map.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", router);
        Object flyway = context.getValue("proxykey79");
        map.put("org_flywaydb_core_Flyway_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", flyway);
        // Command-line arguments come from a named context key rather than a proxykey entry.
        Object commandLineArgs = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        map.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", commandLineArgs);
        Object mainEventLoopGroup = context.getValue("proxykey63");
        map.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", mainEventLoopGroup);
        Object bossEventLoopGroup = context.getValue("proxykey64");
        map.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", bossEventLoopGroup);
        Object mutinyRouter = context.getValue("proxykey131");
        map.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", mutinyRouter);
        Object oasFilter = context.getValue("proxykey81");
        map.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", oasFilter);
        Object basicAuthMechanism = context.getValue("proxykey32");
        map.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", basicAuthMechanism);
        Object mutinyPgPool = context.getValue("proxykey133");
        map.put("io_vertx_mutiny_pgclient_PgPool_aee89c01c07eb96690b216ec925fce9e6b29f8e2", mutinyPgPool);
        Object tenantConfigBean = context.getValue("proxykey73");
        map.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", tenantConfigBean);
        Object dataSource = context.getValue("proxykey51");
        map.put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", dataSource);
        Object userInfoCache = context.getValue("proxykey71");
        map.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", userInfoCache);
        // All 15 distinct keys are handed over in one call after the last put.
        recorder.initRuntimeSupplierBeans(map);
    }

    /**
     * Returns a new zero-length array on each call; deploy_0 ignores it.
     */
    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }
}
