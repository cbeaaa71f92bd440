#!/usr/bin/env python3
"""Build step the Android Gradle plugin would do, for Maven: unpacks the AAR dependencies (classes into the class
output, resources patched for Debian's aapt 1), maps arouter-api's android.support references to androidx, runs aapt
over the app's, stubs' and libraries' resources, writes each library's R from the ids aapt assigned, and points
Robolectric at the manifest and resource APK. Run by Maven (exec-maven-plugin) from the project's root."""
import glob, os, re, shutil, subprocess, zipfile

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
SUPPORT = [(b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
           (b'android/support/v4/app/', b'androidx/core/app/'),
           (b'android/support/annotation/', b'androidx/annotation/')]


def jetify(data):
    """Renames android.support classes in a class file's constant pool (its UTF-8 entries) to their androidx names."""
    out, i = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], 'big')
    k = 1
    while k < count:
        tag = data[i]
        if tag == 1:
            n = int.from_bytes(data[i + 1:i + 3], 'big')
            s = data[i + 3:i + 3 + n]
            for old, new in SUPPORT:
                s = s.replace(old, new)
            out += bytes([1]) + len(s).to_bytes(2, 'big') + s
            i += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5,
                    19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            k += tag in (5, 6)
        k += 1
    return bytes(out + data[i:])


def unpack_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith('/') or name.startswith('META-INF/') and not name.endswith('.kotlin_module') \
                    or name.endswith('module-info.class'):
                continue
            data = z.read(name)
            if name.endswith('.class') and b'android/support/' in data:
                data = jetify(data)
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(data)


def patch_res(folder):
    """aapt 1 reads no <id> tags, no format on android: attrs, and no forward @id references."""
    for path in glob.glob(folder + '/**/*.xml', recursive=True):
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'<id(\s)', r'<item type="id"\1', text).replace('</id>', '</item>')
        new = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', new)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
        if '/values' not in path:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def symbols(rtxt):
    table = {}
    for line in open(rtxt):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_r(package, wanted, ids, gen):
    by_type = {}
    for (kind, name) in wanted:
        if (kind, name) in ids:
            by_type.setdefault(kind, []).append((name,) + ids[(kind, name)])
    lines = ['package %s;' % package, 'public final class R {']
    for kind, fields in sorted(by_type.items()):
        lines.append('  public static final class %s {' % kind)
        lines += ['    public static %s %s = %s;' % (java, name, value) for name, java, value in sorted(fields)]
        lines.append('  }')
    path = os.path.join(gen, package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(lines + ['}', '']))


def main():
    gen, res_root = T + '/generated-sources/r', T + '/aar-res'
    libraries, res_dirs = [], []
    for aar in sorted(glob.glob(T + '/aars/*.aar')):
        name = os.path.basename(aar)[:-4]
        test = name.startswith('androidx.test.')
        out = os.path.join(res_root, name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [out + '/classes.jar'] + glob.glob(out + '/libs/*.jar'):
                if os.path.exists(jar):
                    unpack_jar(jar, T + ('/test-classes' if test else '/classes'))
            patch_res(out + '/res')
        if test:
            continue
        if os.path.isdir(out + '/res'):
            res_dirs.append(out + '/res')
        package = re.search(r'package="([^"]+)"', open(out + '/AndroidManifest.xml').read()).group(1)
        if os.path.exists(out + '/R.txt'):
            libraries.append((package, out + '/R.txt'))
    libraries.append(('com.bigkoo.pickerview', 'stubs/R.txt'))
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res', '-S', 'stubs/res']
    for folder in res_dirs:
        command += ['-S', folder]
    command += ['-I', FRAMEWORK, '-J', gen, '-F', T + '/resources.ap_', '--output-text-symbols', T]
    subprocess.run(command, check=True)
    ids, wanted = symbols(T + '/R.txt'), {}
    for package, rtxt in libraries:
        wanted.setdefault(package, set()).update(symbols(rtxt))
    for package, keys in wanted.items():
        if package != 'com.garneno.rzui':
            write_r(package, keys, ids, gen)
    config = T + '/test-classes/com/android/tools/test_config.properties'
    os.makedirs(os.path.dirname(config), exist_ok=True)
    root = os.getcwd()
    open(config, 'w').write('android_merged_manifest=%s/src/main/AndroidManifest.xml\n'
                            'android_resource_apk=%s/%s/resources.ap_\n'
                            'android_custom_package=com.garneno.rzui\n' % (root, root, T))


if __name__ == '__main__':
    main()
