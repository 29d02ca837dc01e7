/*
 * Wraps the proxykey45 context value in a supplier stored as proxykey128, then passes a
 * three-entry map of context values to ArcRecorder.initStaticSupplierBeans. It follows the same
 * steps as the run-time synthetic-bean task but calls the static initializer, and deploy again
 * passes an unused empty array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ArcRecorder recorder = new ArcRecorder();
        
        // This put must come before the map is built, because the health support entry reads
        // proxykey128 back from the context.
        context.putValue("proxykey128", recorder.createSupplier((RuntimeValue)context.getValue("proxykey45")));
        
        Map map = new HashMap();
        Object messagingContext = context.getValue("proxykey126");
        map.put("io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c", messagingContext);
        Object dataSourceSupport = context.getValue("proxykey57");
        map.put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", dataSourceSupport);
        Object healthSupport = context.getValue("proxykey128");
        map.put("io_quarkus_datasource_runtime_DataSourcesHealthSupport_97d170e1550eee4afc0af065b78cda302a97674c", healthSupport);
        // The map holds proxykey126, proxykey57 and the new supplier, each under its own string
        // key.
        recorder.initStaticSupplierBeans(map);
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] array = new java.lang.Object[0];
        return array;
    }
}
