#!/usr/bin/env python3
"""Link the app's and the AARs' resources with Debian's aapt and write the R classes.

Inputs : src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional),
         target/aars/main/*.aar (priority from build-tools/aar-order.txt: dependents first)
Outputs: target/android/resources.ap_        linked resources (binary manifest + resources.arsc + res/)
         target/android/R.txt                merged symbol table
         target/android/AndroidManifest.xml  manifest as given to aapt (Robolectric reads it)
         target/generated-sources/android-r  app R.java (final ints) + one small R.java per library package
         target/test-classes/com/android/tools/test_config.properties   (for Robolectric)

Debian's aapt (1:10.0.0+r36) with Debian's framework-res.apk (API 29) cannot read current AndroidX
resources as published, so every AAR's res/ is copied to target/android/aar-res/ with these rewrites:
  * <id name="x"/> -> <item type="id" name="x"/>
  * <macro> definitions dropped, every @macro/name inlined
  * "@id/x" -> "@+id/x" in non-values XML (ids used before they are declared)
  * <dimen>NN%</dimen> -> <item type="dimen" format="fraction">
  * in a <declare-styleable>: repeated <attr> dropped, format= of android: attrs dropped
  * res/*-v31 and later folders dropped (API 31+ dynamic colours, android:lStar and the like)
  * android: names that API 29 does not make public are dropped: style items <item name="android:x">,
    styleable <attr name="android:x"> (core's android:lStar), XML attributes android:x="...";
    remaining references to non-public @android:color|dimen|integer|bool|drawable/x are replaced by a
    neutral value of that type (none occur in the current AARs once v31+ folders are dropped)
Usage: link_resources.py <project dir> <target dir>
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'ru.torsalia.garraro'
MAX_API = 30  # drop resource folders qualified -v31 and above


def framework_public():
    """{(type, name)} of the public resources of Debian's framework-res.apk."""
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True, check=True).stdout
    pub = set()
    for m in re.finditer(r'spec resource 0x[0-9a-f]+ android:(\w+)/([\w.]+): flags=0x([0-9a-f]+)', out):
        if int(m.group(3), 16) & 0x40000000:
            pub.add((m.group(1), m.group(2)))
    return pub


# value for a reference to a framework resource API 29 lacks (e.g. @android:color/system_accent1_600)
NEUTRAL = {'color': '#00000000', 'dimen': '0dp', 'integer': '0', 'bool': 'false', 'drawable': '@android:color/transparent'}


class Rewriter:
    def __init__(self, public, macros):
        self.public, self.macros = public, macros

    def has_attr(self, name):
        return ('attr', name) in self.public

    def refs(self, text):
        """Inline macros and neutralise references to framework resources API 29 does not make public."""
        for _ in range(5):
            text2 = re.sub(r'@macro/([\w.]+)', lambda m: self.macros.get(m.group(1), m.group(0)), text)
            if text2 == text:
                break
            text = text2

        def fix(m):
            typ, name = m.group(1), m.group(2)
            return m.group(0) if (typ, name) in self.public else NEUTRAL.get(typ, m.group(0))
        return re.sub(r'@android:(\w+)/([\w.]+)', fix, text)

    def values(self, text):
        text = re.sub(r'<macro\s[^>]*>.*?</macro>', '', text, flags=re.S)
        text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>',
                      r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
        text = re.sub(r'<item\s+name="android:(\w+)"\s*(?:/>|>.*?</item>)',
                      lambda m: m.group(0) if self.has_attr(m.group(1)) else '', text, flags=re.S)
        text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', self.styleable, text, flags=re.S)
        return self.refs(text)

    def styleable(self, m):
        seen = set()

        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(1)).group(1)
            if name in seen or (name.startswith('android:') and not self.has_attr(name[8:])):
                return ''
            seen.add(name)
            if name.startswith('android:'):
                return re.sub(r'\s+format="[^"]*"', '', a.group(0))
            return a.group(0)
        return re.sub(r'<attr\b([^>]*?)(?:/>|>.*?</attr>)', attr, m.group(0), flags=re.S)

    def other(self, text):
        text = text.replace('"@id/', '"@+id/')
        text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if self.has_attr(m.group(1)) else '', text)
        return self.refs(text)


def api_of(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


def collect_macros(res_dirs):
    macros = {}
    for res in res_dirs:
        for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
                macros.setdefault(m.group(1), m.group(2).strip())
    return macros


def extract_aars(aar_dir, order, work):
    """Unzip each AAR's res/, AndroidManifest.xml and R.txt into work/<name>/; returns names by priority."""
    names = [os.path.basename(p)[:-4] for p in glob.glob(os.path.join(aar_dir, '*.aar'))]
    rank = {n: i for i, n in enumerate(order)}
    names.sort(key=lambda n: (rank.get(n, len(rank)), n))
    for n in names:
        with zipfile.ZipFile(os.path.join(aar_dir, n + '.aar')) as z:
            for e in z.namelist():
                if e.startswith('res/') or e in ('AndroidManifest.xml', 'R.txt'):
                    z.extract(e, os.path.join(work, 'raw', n))
    return names


def rewrite_res(src, dst, rw):
    for folder in sorted(os.listdir(src)):
        if api_of(folder) > MAX_API:
            continue
        for f in sorted(os.listdir(os.path.join(src, folder))):
            s, d = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if f.endswith('.xml'):
                text = open(s, encoding='utf-8').read()
                open(d, 'w', encoding='utf-8').write(rw.values(text) if folder.startswith('values') else rw.other(text))
            else:
                shutil.copyfile(s, d)


def read_rtxt(path):
    """R.txt -> {(type, name): value string} (value is '0x7f..' or '{ 0x.., .. }' or an index)."""
    syms = {}
    if os.path.exists(path):
        for line in open(path):
            parts = line.split(None, 3)
            if len(parts) == 4:
                syms[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return syms


def write_r(gen, package, syms, final):
    mod = 'public static final' if final else 'public static'
    by_type = {}
    for (typ, name), (jt, val) in sorted(syms.items()):
        by_type.setdefault(typ, []).append(f'    {mod} {jt} {name} = {val};')
    if final and 'id' in by_type:
        # the app's decompiled view bindings name R.id also as R.MenuItemIds and R.ViewId
        by_type['MenuItemIds'] = by_type['ViewId'] = by_type['id']
    d = os.path.join(gen, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    body = ''.join(f'  public static final class {t} {{\n' + '\n'.join(lines) + '\n  }\n' for t, lines in by_type.items())
    open(os.path.join(d, 'R.java'), 'w').write(f'package {package};\n\npublic final class R {{\n{body}}}\n')


def signature(paths):
    h = hashlib.sha1()
    for p in paths:
        for root, _, files in os.walk(p) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            for f in sorted(files):
                fp = os.path.join(root, f)
                if os.path.exists(fp):
                    h.update(f'{fp}:{os.path.getmtime(fp)}:{os.path.getsize(fp)}\n'.encode())
    return h.hexdigest()


def main(project, target):
    out = os.path.join(target, 'android')
    gen = os.path.join(target, 'generated-sources', 'android-r')
    manifest = os.path.join(project, 'src/main/AndroidManifest.xml')
    app_res, assets = os.path.join(project, 'src/main/res'), os.path.join(project, 'src/main/assets')
    aar_dir = os.path.join(target, 'aars/main')
    tools = os.path.dirname(os.path.abspath(__file__))
    sig = signature([manifest, app_res, assets, aar_dir, tools])
    stamp = os.path.join(out, '.inputs')
    apk = os.path.join(out, 'resources.ap_')
    if os.path.exists(stamp) and open(stamp).read() == sig and os.path.exists(apk) and os.path.isdir(gen):
        print('link_resources: up to date')
        write_test_config(target, out, apk)
        return
    shutil.rmtree(out, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(out)

    order = [l.strip() for l in open(os.path.join(tools, 'aar-order.txt')) if l.strip() and not l.startswith('#')]
    names = extract_aars(aar_dir, order, out)
    raw = lambda n: os.path.join(out, 'raw', n)
    rw = Rewriter(framework_public(), collect_macros([os.path.join(raw(n), 'res') for n in names]))
    res_dirs = []
    if os.path.isdir(app_res):
        res_dirs.append(os.path.join(out, 'app-res'))
        rewrite_res(app_res, res_dirs[-1], Rewriter(rw.public, rw.macros))
    for n in names:
        if os.path.isdir(os.path.join(raw(n), 'res')):
            rewrite_res(os.path.join(raw(n), 'res'), os.path.join(out, 'aar-res', n), rw)
            if os.path.isdir(os.path.join(out, 'aar-res', n)):
                res_dirs.append(os.path.join(out, 'aar-res', n))
    shutil.copyfile(manifest, os.path.join(out, 'AndroidManifest.xml'))

    cmd = ['aapt', 'package', '-f', '--no-crunch', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(out, 'AndroidManifest.xml'), '-I', FRAMEWORK, '-F', apk,
           '-J', os.path.join(out, 'aapt-java'), '--output-text-symbols', out]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for d in res_dirs:
        cmd += ['-S', d]
    os.makedirs(os.path.join(out, 'aapt-java'))
    r = subprocess.run(cmd, capture_output=True, text=True)
    errors = [l for l in (r.stdout + r.stderr).splitlines() if 'warning' not in l.lower() and l.strip()]
    if r.returncode != 0:
        sys.stderr.write('\n'.join(errors[:200]) + '\n')
        sys.exit(f'link_resources: aapt failed ({r.returncode})')
    shutil.rmtree(os.path.join(out, 'aapt-java'))

    merged = read_rtxt(os.path.join(out, 'R.txt'))
    write_r(gen, APP_PACKAGE, merged, final=True)
    libs = {}
    for n in names:
        lib_syms = read_rtxt(os.path.join(raw(n), 'R.txt'))
        if not lib_syms:
            continue
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(raw(n), 'AndroidManifest.xml')).read()).group(1)
        if pkg == APP_PACKAGE:
            continue
        entry = libs.setdefault(pkg, {})
        for key, (jt, val) in lib_syms.items():
            # value from the merged table; symbols aapt dropped keep a harmless placeholder
            entry[key] = merged.get(key, (jt, '{ }' if jt == 'int[]' else '0'))
    for pkg, syms in libs.items():
        write_r(gen, pkg, syms, final=False)
    write_test_config(target, out, apk)
    open(stamp, 'w').write(sig)
    print(f'link_resources: {len(res_dirs)} res folders linked, {len(merged)} symbols, app R + {len(libs)} library R classes')


def write_test_config(target, out, apk):
    d = os.path.join(target, 'test-classes/com/android/tools')
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'test_config.properties'), 'w').write(
        f'android_merged_manifest={os.path.abspath(os.path.join(out, "AndroidManifest.xml"))}\n'
        f'android_resource_apk={os.path.abspath(apk)}\n'
        f'android_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    main(os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2]))
