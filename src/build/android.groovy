// Build step run by gmavenplus in generate-sources:
// 1. unpacks every resolved AAR, puts its classes.jar on the class path;
// 2. runs Debian's aapt 1 over the app's res/ (and stubs/res) plus each AAR's res/, making R for the
//    app and every library package, and the resources apk that Robolectric reads;
// 3. writes Robolectric's test_config.properties.
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
def props = project.properties
def aapt = props['aapt.executable'] ?: 'aapt'
def frameworkRes = new File(props['android.framework.res'])
def appPackage = props['android.package']
if (!frameworkRes.isFile())
    throw new IllegalStateException("missing ${frameworkRes}: apt-get install -y aapt android-framework-res")

def aarRoot = new File(target, 'aars')
aarRoot.mkdirs()
def resDirs = []
def packages = [] as LinkedHashSet
def handler = new DefaultArtifactHandler('aar')
handler.addedToClasspath = true

project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
    def stamp = new File(dir, '.unpacked')
    if (!stamp.exists()) {
        dir.deleteDir(); dir.mkdirs()
        ant.unzip(src: a.file, dest: dir, overwrite: true)
        // aapt 1 does not read aapt2's <id name="x"/> shorthand
        if (new File(dir, 'res').isDirectory()) new File(dir, 'res').eachFileMatch(~/values.*/) { vd ->
            vd.eachFileMatch(~/.*\.xml/) { f ->
                def t = f.getText('UTF-8')
                def n = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                if (n != t) f.setText(n, 'UTF-8')
            }
        }
        def classes = new File(dir, 'classes.jar')
        if (!classes.exists()) ant.zip(destfile: classes, whenempty: 'create') { }
        if (new File(dir, 'libs').exists()) log.warn("AAR ${a} has libs/ jars that are not on the class path")
        stamp.text = 'ok'
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = handler
    def res = new File(dir, 'res')
    def rtxt = new File(dir, 'R.txt')
    def hasRes = res.isDirectory() && res.list().length > 0
    if (hasRes) resDirs << res
    if (hasRes || (rtxt.exists() && rtxt.length() > 0)) {
        def m = new groovy.xml.XmlSlurper().parse(new File(dir, 'AndroidManifest.xml'))
        packages << m.@package.toString()
    }
}

def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = [new File(base, 'src/main/res'), new File(base, 'stubs/res')].findAll { it.isDirectory() }
def assets = new File(base, 'src/main/assets')
def genDir = new File(target, 'generated-sources/aapt')
def apk = new File(target, 'resources.ap_')
genDir.mkdirs()

def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', frameworkRes.path]
(appRes + resDirs).each { cmd += ['-S', it.path] }
(props['android.extra.packages'] ?: '').split(':').findAll { it }.each { packages << it }
packages.remove(appPackage)
if (packages) cmd += ['--extra-packages', packages.join(':')]
if (assets.isDirectory()) cmd += ['-A', assets.path]
cmd += ['-J', genDir.path, '-F', apk.path]

def cmdFile = new File(target, 'aapt-command.txt')
def cmdText = cmd.join(' ')
def newest = 0L
([manifest] + appRes + (assets.isDirectory() ? [assets] : [])).each { f ->
    if (f.isFile()) newest = Math.max(newest, f.lastModified())
    else f.eachFileRecurse { newest = Math.max(newest, it.lastModified()) ; if (it.isDirectory()) newest = Math.max(newest, it.lastModified()) }
    if (f.isDirectory()) newest = Math.max(newest, f.lastModified())
}
def upToDate = apk.exists() && cmdFile.exists() && cmdFile.text == cmdText && apk.lastModified() >= newest
if (!upToDate) {
    log.info("aapt: " + cmdText)
    def p = cmd.execute()
    def out = new StringBuilder(), err = new StringBuilder()
    p.waitForProcessOutput(out, err)
    if (p.exitValue() != 0) throw new IllegalStateException("aapt failed:\n${out}\n${err}")
    cmdFile.text = cmdText
}
project.addCompileSourceRoot(genDir.path)

def testRes = new File(target, 'generated-test-resources/robolectric')
def cfg = new File(testRes, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def lines = ["android_resource_apk=${apk.absolutePath}",
             "android_merged_manifest=${manifest.absolutePath}",
             "android_custom_package=${appPackage}"]
if (assets.isDirectory()) lines << "android_merged_assets=${assets.absolutePath}"
cfg.text = lines.join('\n') + '\n'
def r = new org.apache.maven.model.Resource()
r.directory = testRes.path
project.addTestResource(r)
