/*
 * Startup step that publishes two values for later steps. The datasource health support, built
 * from build-time datasource config, goes under proxykey45. A DataSourceSupport supplier
 * describing one default datasource goes under proxykey57.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.datasource.runtime.DataSourcesHealthSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashMap;
import java.util.Map;

public class AgroalProcessor$build17589188 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AgroalProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        DataSourcesHealthSupportRecorder healthRecorder = new DataSourcesHealthSupportRecorder();
        context.putValue("proxykey45", healthRecorder.configureDataSourcesHealthSupport(Config.DataSourcesBuildTimeConfig));
        AgroalRecorder recorder = new AgroalRecorder();
        Map entries = new HashMap();
        // Exactly one entry, keyed and named <default>, of kind postgresql with the
        // org.postgresql.Driver driver class.
        entries.put("<default>", new DataSourceSupport.Entry("<default>", "postgresql", "org.postgresql.Driver", true));
        // The two false flags are passed straight into DataSourceSupport, along with the one-entry
        // map.
        context.putValue("proxykey57", recorder.dataSourceSupportSupplier(new DataSourceSupport(false, false, entries)));
    }

    /**
     * deploy_0 takes no recorded arguments, so the array is empty.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
