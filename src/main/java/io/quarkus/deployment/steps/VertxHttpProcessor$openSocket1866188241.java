/*
 * Starts the HTTP server at startup through the recorder's startServer. It reads the Vert.x
 * supplier, the shutdown context and an I/O thread supplier from the startup context, and passes
 * an empty list of WebSocket subprotocols with launch mode NORMAL. The whole body is in a try
 * block whose catch hands any Throwable to rethrow$, so checked exceptions from startServer leave
 * deploy_0 without a throws clause.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {
    public VertxHttpProcessor$openSocket1866188241() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        try {
        HttpConfiguration configuration = Config.HttpConfiguration_2;
    HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
    RuntimeValue configurationValue = new RuntimeValue(configuration);
    VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig,configurationValue);
    ArrayList websocketSubProtocols = new ArrayList();
    Supplier vertx = (Supplier) context.getValue("proxykey60");
    // Unlike the proxykey entries, the shutdown context is stored under the fully qualified name
    // of ShutdownContext.
    ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
    LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
    Supplier ioThreads = (Supplier) context.getValue("proxykey23");
    // Not a virtual server: it opens the socket, and it is not an auxiliary application.
    recorder.startServer(vertx,shutdownContext,launchMode,false,true,ioThreads,websocketSubProtocols,false);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
}
  public Object[] $quarkus$createArray(){ return new Object[] { }; }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow$(...), and the method
        // never returns normally.
        throw (T) thrown;
    }
}
