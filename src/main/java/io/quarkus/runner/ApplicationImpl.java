/*
 * Startup runs in two phases that share one StartupContext. The static block deploys four steps
 * once, when the class loads. doStart stores the command-line arguments and then deploys
 * twenty-one more steps on every start. run hands each step that same context, so a step can use
 * what earlier steps stored, including what the static phase stored. doStop closes the context and
 * reports the stop time.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Runs the static-init steps once when the class loads and the runtime steps on each start, in the
 * order in which they read each other's values.
 */
public class ApplicationImpl extends Application {
    /**
     * There is one context per loaded class. Field initializers and static blocks run in textual
     * order, so it exists before the static block's first run call reads it.
     */
    static final StartupContext STARTUP_CONTEXT = new StartupContext();

    static {
        Timing.staticInitStarted(false);
        run(new AgroalProcessor$build17589188(),
                new SmallRyeReactiveMessagingProcessor$build176803646(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new ArcProcessor$initializeContainer647015011());
        Timing.staticInitStopped(false);
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        // The arguments are stored before any step runs, so a step that reads them from the
        // context finds them.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        run(new LoggingResourceProcessor$setupLoggingRuntimeInit1554649405(),
                new VertxCoreProcessor$createVertxThreadFactory1726315113(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new VertxCoreProcessor$build1776260624(),
                new VertxProcessor$build609260703(),
                new SmallRyeContextPropagationProcessor$build1502909918(),
                new AgroalProcessor$generateDataSourceBeans1202410753(),
                new FlywayProcessor$build19767114(),
                new ReactivePgClientProcessor$build12533175(),
                new OidcBuildStep$setup1317469360(),
                new SmallRyeOpenApiProcessor$handler137560085(),
                new SwaggerUiProcessor$registerSwaggerUiHandler1828515703(),
                new VertxHttpProcessor$handlers435952364(),
                new VertxHttpProcessor$bodyHandler1176441513(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new ResteasyStandaloneBuildStep$boot1152971327(),
                new VertxHttpProcessor$initializeRouter1092737031(),
                new VertxHttpProcessor$finalizeRouter1136011590(),
                new ShutdownBuildSteps$setupShutdown1963081908(),
                new VertxHttpProcessor$openSocket1866188241());
        // This is printed only after the last step, opening the socket, returns; an exception from
        // any step skips it.
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.9.2.Final", "", "prod", false, false);
    }

    /**
     * Deploys the steps one at a time, in argument order; the first one that throws ends the loop,
     * so the later steps never run.
     */
    private static void run(StartupTask... steps) {
        for (StartupTask step : steps) {
            step.deploy(STARTUP_CONTEXT);
        }
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
        Timing.printStopTime(getName(), false);
    }

    @Override
    public String getName() {
        return "web-service";
    }
}
