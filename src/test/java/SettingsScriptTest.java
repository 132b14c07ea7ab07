/*
 * Checks the host against an empty temporary directory in three cases. Running the script on real
 * settings names the root project. The script's origin identifier joins a prefix with a hash.
 * Running the script against a project instead of settings lets Gradle's own failure reach the
 * caller.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.gradle.api.internal.SettingsInternal;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.internal.scripts.ScriptOriginUtil;
import org.gradle.testfixtures.ProjectBuilder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SettingsScriptTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void runNamesTheRootProject() {
        SettingsInternal settings = GradleHost.settingsOf(folder.getRoot());
        // Both the value run returns and the root project's name must equal the name the script
        // sets.
        assertEquals("HelloIntellij", GradleHost.run(settings, settings.getSettingsScript(), settings.getServices()));
        assertEquals("HelloIntellij", settings.getRootProject().getName());
    }

    @Test
    public void originJoinsClassNameAndHash() {
        assertEquals("_BuildScript__00352490e660ecfa4f80ececa1650111",
            ScriptOriginUtil.getOriginClassIdentifier(new settings_11d433jshx3d9h618liwk6ecj()));
    }

    @Test
    public void gradlesErrorReachesTheCaller() {
        ProjectInternal project = (ProjectInternal) ProjectBuilder.builder().withProjectDir(folder.getRoot()).build();
        // A project's name is read-only, so the same script fails against a project target; the
        // check is that run passes this exception on with Gradle's message intact.
        Exception failure = assertThrows(Exception.class,
            () -> GradleHost.run(project, project.getBuildScriptSource(), project.getServices()));
        assertTrue(failure.getMessage(), failure.getMessage().startsWith("Cannot set the value of read-only property 'name'"));
    }
}
