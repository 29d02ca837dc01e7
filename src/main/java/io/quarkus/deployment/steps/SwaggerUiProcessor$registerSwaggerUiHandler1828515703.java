/*
 * Startup step that serves Swagger UI under /swagger-ui from two static roots. One is a temporary
 * directory holding a generated index.html; the other is the META-INF/resources/openapi-ui folder
 * of the location that IndexHtmlCreator was loaded from. The handler is stored under proxykey76.
 * Any throwable, such as an IOException while writing or a URISyntaxException from toURI, leaves
 * through rethrow$ unwrapped.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler.StaticWebRootConfiguration;
import io.smallrye.openapi.ui.IndexHtmlCreator;
import io.smallrye.openapi.ui.Option;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SwaggerUiProcessor$registerSwaggerUiHandler1828515703 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
        SwaggerUiRecorder recorder = new SwaggerUiRecorder();
        // The index page is made here to load the document from /swagger; the other files are
        // served from the UI jar.
        File indexRoot = Files.createTempDirectory("swagger-ui").toFile();
        // deleteOnExit removes entries in the reverse order of registration. Registering the
        // directory before the file means the file goes first, and the directory is then empty,
        // which deletion requires.
        indexRoot.deleteOnExit();
        File index = new File(indexRoot, "index.html");
        index.deleteOnExit();
        Map options = new HashMap();
        options.put(Option.url, "/swagger");
        // Files.write creates the file or truncates an existing one, then writes the generated
        // page bytes.
        Files.write(index.toPath(), IndexHtmlCreator.createIndexHtml(options));
        // The location of the code source is turned into a file system path, whether it is a jar
        // or a directory.
        String uiJar = Path.of(IndexHtmlCreator.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString();
        // The generated index root is listed first, then the UI location.
        List roots = List.of(new StaticWebRootConfiguration(indexRoot.toString(), ""), new StaticWebRootConfiguration(uiJar, "META-INF/resources/openapi-ui"));
        ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        // No first argument is passed, the UI path is /swagger-ui, and the shutdown context goes
        // to the recorder.
        context.putValue("proxykey76", recorder.handler(null, "/swagger-ui", roots, Config.SwaggerUiRuntimeConfig, shutdownContext));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

    /**
     * Never returns normally; it rethrows the throwable as an inferred unchecked type, so checked
     * exceptions need no declaration.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
