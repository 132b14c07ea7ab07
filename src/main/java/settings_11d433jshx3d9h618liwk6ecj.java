/*
 * Runs a settings script that assigns the string HelloIntellij to the name property of whatever
 * the rootProject call site returns, then returns that string. Call sites come from a one-entry
 * CallSiteArray cached behind a static soft reference. The array is rebuilt and passed to
 * Instrumented.groovyCallSites whenever that reference is null or cleared. The meta class is
 * looked up once for this exact class and cached in a static ClassInfo, while subclasses take a
 * separate path.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.initialization.SettingsScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

/**
 * Compiled form of the settings script: sets the root project name.
 */
public class settings_11d433jshx3d9h618liwk6ecj extends SettingsScript implements ScriptOrigin {
    private static final String originalClassName = "_BuildScript_";
    private static final String contentHash = "00352490e660ecfa4f80ececa1650111";

    public settings_11d433jshx3d9h618liwk6ecj() {
        // Builds or reuses the shared call-site array; the returned array is not kept here.
        $getCallSiteArray();
    }    public java.lang.Object run() {
        CallSite sites[] = $getCallSiteArray();
        String projectName = "HelloIntellij";
        // rootProject.name = projectName
        try {
            // sites[0] reads rootProject from this script, and setProperty writes projectName into
            // its name property, with null passed as the sender class.
            ScriptBytecodeAdapter.setProperty(projectName, null, sites[0].callGroovyObjectGetProperty(this), "name");
        } catch (Throwable failure) {
            // Any failure, checked or not, is rethrown unchecked, so run() declares no exceptions.
            throw UncheckedException.throwAsUncheckedException(failure);
        }
        return projectName;
    }    public String getOriginalClassName() {
        return originalClassName;
    }
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;



    public String getContentHash() {
        return contentHash;
    }
    protected MetaClass $getStaticMetaClass() {
        // Subclasses get their meta class from the adapter instead of the cached ClassInfo, which
        // holds only this exact class.
        if(this.getClass() != settings_11d433jshx3d9h618liwk6ecj.class) return ScriptBytecodeAdapter.initMetaClass(this);

        ClassInfo info;
        // Fills $staticClassInfo lazily on first call; copying it into a local keeps the null
        // check and the use on the same value.
        return (info = $staticClassInfo) == null?($staticClassInfo = ClassInfo.getClassInfo(this.getClass())).getMetaClass():info.getMetaClass();
    }

    private static void $initCallSiteNames(String[] names) {
        // Index 0 must match sites[0] in run(), and the array size in $createCallSiteArray must
        // cover every index set here.
        names[0] = "rootProject";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[1];
        $initCallSiteNames(names);
        return new CallSiteArray(settings_11d433jshx3d9h618liwk6ecj.class, names);
    }

    private static SoftReference $callSiteArray;

    private static CallSite[] $getCallSiteArray() {
        SoftReference reference;
        CallSiteArray array;
        // The garbage collector may clear the soft reference, so both a missing reference and a
        // cleared one lead to a rebuild.
        if ((reference = $callSiteArray) == null || (array = (CallSiteArray)reference.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }
    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        // Every rebuilt array passes through Instrumented.groovyCallSites before it is cached, so
        // a rebuild after clearing also yields an instrumented array.
        Instrumented.groovyCallSites(array);
        return array;
    }
}
