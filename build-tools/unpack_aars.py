#!/usr/bin/env python3
"""Unpack AAR classes onto the compile/test class paths.

target/aars/main/*.aar -> classes.jar + libs/*.jar extracted into target/classes
target/aars/test/*.aar -> the same into target/test-classes
An AAR is unpacked again only when it is newer than its stamp.  META-INF/services files are
concatenated.  conscrypt-android is skipped: its JNI classes break Robolectric; the compile-time
org.conscrypt API comes from conscrypt-openjdk-uber (provided scope in pom.xml).

Usage: unpack_aars.py <target dir>
"""
import glob, io, os, sys, zipfile

SKIP = {'org.conscrypt.conscrypt-android.aar'}


def extract_jar(data, out, services):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for e in jar.infolist():
            n = e.filename
            if e.is_dir() or n.upper().endswith(('.SF', '.RSA', '.DSA')) or n in ('META-INF/MANIFEST.MF', 'module-info.class'):
                continue
            if n.startswith('META-INF/services/'):
                services.setdefault(n, set()).update(jar.read(n).decode().splitlines())
                continue
            dest = os.path.join(out, n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, 'wb') as f:
                f.write(jar.read(e))


def unpack(aar_dir, out, stamps):
    os.makedirs(out, exist_ok=True)
    os.makedirs(stamps, exist_ok=True)
    services, count = {}, 0
    for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
        name = os.path.basename(aar)
        stamp = os.path.join(stamps, name + '.stamp')
        if name in SKIP or (os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar)):
            continue
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    extract_jar(z.read(n), out, services)
        open(stamp, 'w').close()
        count += 1
    for n, lines in services.items():  # merge with what earlier runs wrote
        dest = os.path.join(out, n)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        if os.path.exists(dest):
            lines |= set(open(dest).read().splitlines())
        open(dest, 'w').write('\n'.join(sorted(l for l in lines if l.strip())) + '\n')
    print(f'unpack_aars: {count} AARs from {aar_dir} into {out}')


if __name__ == '__main__':
    target = sys.argv[1]
    unpack(os.path.join(target, 'aars/main'), os.path.join(target, 'classes'), os.path.join(target, 'aars/.stamps-main'))
    unpack(os.path.join(target, 'aars/test'), os.path.join(target, 'test-classes'), os.path.join(target, 'aars/.stamps-test'))
