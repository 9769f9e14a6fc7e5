// Android build step run by gmavenplus in generate-sources: unpacks each AAR dependency, puts its
// classes.jar on Maven's class paths, and runs Debian's aapt over the app's and the AARs' res/ to
// write R.java (for the app's packages and every AAR package with resources) and the resource apk
// that Robolectric loads through test_config.properties.
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def out = new File(project.build.directory)
def aars = new File(out, 'aars')
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true

def resDirs = []
def packages = new LinkedHashSet(['peltetia.sg.app', 'sg.huasing.catalog'])
project.artifacts.findAll { it.type == 'aar' }.sort { it.id }.each { a ->
    def dir = new File(aars, "${a.groupId}-${a.artifactId}-${a.baseVersion}")
    if (!dir.exists()) {
        def zip = new java.util.zip.ZipFile(a.file)
        zip.entries().findAll { !it.directory }.each { e ->
            def f = new File(dir, e.name)
            f.parentFile.mkdirs()
            f.bytes = zip.getInputStream(e).bytes
        }
        zip.close()
    }
    def classes = new File(dir, 'classes.jar')
    a.file = classes
    a.artifactHandler = jarHandler
    def res = new File(dir, 'res')
    def rtxt = new File(dir, 'R.txt')
    if (a.scope != 'test' && rtxt.exists() && rtxt.length() > 0) {
        if (res.exists()) resDirs << res
        packages << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    }
}

def gen = new File(out, 'generated-sources/r')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def apk = new File(out, 'resources.ap_')
gen.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-J', gen.path, '-M', manifest.path, '-I', project.properties['framework.res'],
           '-F', apk.path, '--extra-packages', packages.join(':'),
           '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
def assets = new File(base, 'src/main/assets')
if (assets.exists()) cmd += ['-A', assets.path]
def proc = cmd.execute()
def err = new StringBuilder()
proc.consumeProcessOutput(System.out, err)
if (proc.waitFor() != 0) {
    throw new RuntimeException("aapt failed:\n" + err)
}

def config = new File(out, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_resource_apk=${apk.path}
android_merged_manifest=${manifest.path}
android_merged_assets=${assets.path}
android_custom_package=peltetia.sg.huasing
"""

// kotlin-maven-plugin runs the unshaded kotlin-compiler, while the served parcelize plugin is built
// against the embeddable one: map its relocated IntelliJ and third-party packages back.
def shaded = new File(out, 'compiler-plugins/kotlin-parcelize-compiler.jar')
def unshaded = new File(out, 'compiler-plugins/parcelize-unshaded.jar')
if (!unshaded.exists()) {
    def remapper = new org.objectweb.asm.commons.Remapper() {
        String map(String name) { name.replaceFirst('^org/jetbrains/kotlin/(com|org|it|javax|gnu|net)/', '$1/') }
    }
    def zin = new java.util.zip.ZipFile(shaded)
    def zout = new java.util.zip.ZipOutputStream(new FileOutputStream(unshaded))
    zin.entries().findAll { !it.directory }.each { e ->
        def bytes = zin.getInputStream(e).bytes
        if (e.name.endsWith('.class')) {
            def writer = new org.objectweb.asm.ClassWriter(0)
            new org.objectweb.asm.ClassReader(bytes).accept(new org.objectweb.asm.commons.ClassRemapper(writer, remapper), 0)
            bytes = writer.toByteArray()
        }
        zout.putNextEntry(new java.util.zip.ZipEntry(e.name))
        zout.write(bytes)
    }
    zout.close()
    zin.close()
}
