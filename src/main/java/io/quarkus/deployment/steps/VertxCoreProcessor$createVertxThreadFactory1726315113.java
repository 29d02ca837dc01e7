/*
 * Startup step that prepares Vert.x core pieces. It stores a thread factory for NORMAL launch mode
 * under proxykey18, an execution context handler under proxykey42, and the event-loop thread count
 * from the Vert.x config under proxykey23. The reactive PostgreSQL step reads that count as a
 * Supplier. It also hands the recorder's detector to BlockingOperationRecorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.List;

public class VertxCoreProcessor$createVertxThreadFactory1726315113 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        context.putValue("proxykey18", recorder.createThreadFactory(LaunchMode.valueOf("NORMAL")));
        context.putValue("proxykey42", recorder.executionContextHandler());
        // Stored as what calculateEventLoopThreads returns; the PostgreSQL step casts it to
        // Supplier.
        context.putValue("proxykey23", recorder.calculateEventLoopThreads(Config.VertxConfiguration));
        // Blocking work is refused on the event-loop threads that this detector knows.
        new BlockingOperationRecorder().control(List.of(recorder.detector()));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
