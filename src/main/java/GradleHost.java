/*
 * Builds a Settings object for each directory named on the command line, using Gradle's own
 * factory and the services of a throwaway test-fixture project, then runs the settings script
 * class against it and prints the directory with the root project's name. settingsOf must come
 * first, because the settings it returns supply the target, the script source and the service
 * registry that run needs.
 */
import java.io.File;

import org.gradle.api.internal.GradleInternal;
import org.gradle.api.internal.SettingsInternal;
import org.gradle.api.internal.initialization.ScriptHandlerFactory;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.internal.properties.GradleProperties;
import org.gradle.groovy.scripts.ScriptSource;
import org.gradle.groovy.scripts.TextResourceScriptSource;
import org.gradle.initialization.SettingsFactory;
import org.gradle.internal.reflect.Instantiator;
import org.gradle.internal.resource.TextFileResourceLoader;
import org.gradle.internal.service.ServiceRegistry;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * Does Gradle's part, as the host: makes each build's Settings with Gradle's own classes,
 * hands the compiled settings script its source and target, and runs it.
 */
public class GradleHost {
    public static void main(String[] args) {
        for (String dir : args) {
            SettingsInternal settings = settingsOf(new File(dir));
            run(settings, settings.getSettingsScript(), settings.getServices());
            System.out.println(dir + " " + settings.getRootProject().getName());
        }
    }

    static SettingsInternal settingsOf(File dir) {
        // Only the Gradle instance of this built project is kept, because it owns the service
        // registry, start parameter and class loader scope that createSettings takes.
        GradleInternal gradle = ((ProjectInternal) ProjectBuilder.builder().withProjectDir(dir).build()).getGradle();
        ServiceRegistry services = gradle.getServices();
        // The file is read through Gradle's text loader from settings.gradle directly inside the
        // given directory.
        ScriptSource source = new TextResourceScriptSource(
            services.get(TextFileResourceLoader.class).loadFile("settings file", new File(dir, "settings.gradle")));
        return new SettingsFactory(services.get(Instantiator.class), services, services.get(ScriptHandlerFactory.class))
            .createSettings(gradle, dir, source, services.get(GradleProperties.class), gradle.getStartParameter(), gradle.getClassLoaderScope())
            .getSettings();
    }

    static Object run(Object target, ScriptSource source, ServiceRegistry services) {
        // Each call makes a fresh script instance, so no state carries over between runs; the
        // source and target are set before run is called.
        settings_11d433jshx3d9h618liwk6ecj script = new settings_11d433jshx3d9h618liwk6ecj();
        script.setScriptSource(source);
        script.init(target, services);
        return script.run();
    }
}
