#!/usr/bin/env python3
"""Android build step for Maven (run from the project root by exec-maven-plugin):
links src/main/java minus the files left out of the build, unpacks the AARs Maven resolved onto the
class path, makes their resources linkable by Debian's aapt 10, links everything with aapt against
framework-res.apk and writes R for the app and for each library.

usage: android.py <work dir> <classes dir>"""
import hashlib, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'org.selmedex.app'
# Kept in the repository, left out of the build (the README says why)
LEFT_OUT = [
    'androidx/lifecycle/viewmodel/InitializerViewModelFactory.kt',
    'androidx/work/SystemClock.java',
    'com/google/android/material/color/utilities/SchemeContent.java',
    'com/google/gson/FieldAttributes.java',
    'androidx/work/JobListenableFutureLambda.kt',
    'org/selmedex/app/R$styleable.java',
    'org/selmedex/app/utils/db/dao/TabsDao_Impl.kt',
    'org/selmedex/media_editor/photoEdit/customFilters/AppDatabase.java',
    'org/selmedex/media_editor/photoEdit/customFilters/AppDatabase_Impl.java',
]
A = '{http://schemas.android.com/apk/res/android}'
NAMESPACES = {'android': A[1:-1], 'app': 'http://schemas.android.com/apk/res-auto',
              'tools': 'http://schemas.android.com/tools', 'aapt': 'http://schemas.android.com/aapt',
              'xliff': 'urn:oasis:names:tc:xliff:document:1.2'}
for prefix, uri in NAMESPACES.items():
    ET.register_namespace(prefix, uri)
AAPT_ATTR = '{http://schemas.android.com/aapt}attr'
REF = re.compile(r'[@?](\*?android:)?(?:([a-z-]+)/)?([A-Za-z0-9_.$]+)')
# what aapt2 would name the resource type of an inline <aapt:attr>
INLINE_TYPE = {'android:drawable': 'drawable', 'android:animation': 'animator',
               'android:interpolator': 'interpolator'}


def mirror_sources(work):
    src = os.path.join(work, 'src')
    shutil.rmtree(src, ignore_errors=True)
    root = os.path.abspath('src/main/java')
    for dirpath, _, files in os.walk(root):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), root)
            if rel in LEFT_OUT:
                continue
            dest = os.path.join(src, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.join(dirpath, f), dest)


def public_framework():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    pub = set()
    for m in re.finditer(r'spec resource 0x[0-9a-f]+ android:([a-z]+)/(\S+): flags=0x([0-9a-f]+)', out):
        if int(m.group(3), 16) & 0x40000000:
            pub.add((m.group(1), m.group(2)))
    return pub


def unpack(aars, work, classes):
    """-> [(name, res dir or None, R.txt or None, package)]"""
    libs = []
    services = {}
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(work, 'aar', name)
        if not os.path.isdir(dest):
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
        jars = [os.path.join(dest, 'classes.jar')]
        libdir = os.path.join(dest, 'libs')
        if os.path.isdir(libdir):
            jars += [os.path.join(libdir, j) for j in sorted(os.listdir(libdir)) if j.endswith('.jar')]
        for jar in jars:
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith('/') or entry == 'META-INF/MANIFEST.MF' or \
                            re.match(r'META-INF/[^/]+\.(SF|RSA|DSA)$', entry):
                        continue
                    data = z.read(entry)
                    if entry.startswith('META-INF/services/'):
                        services.setdefault(entry, []).append(data)
                        continue
                    target = os.path.join(classes, entry)
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    with open(target, 'wb') as f:
                        f.write(data)
        manifest = ET.parse(os.path.join(dest, 'AndroidManifest.xml')).getroot()
        res = os.path.join(dest, 'res')
        rtxt = os.path.join(dest, 'R.txt')
        libs.append((name, res if os.path.isdir(res) else None,
                     rtxt if os.path.exists(rtxt) else None, manifest.get('package')))
    for entry, parts in services.items():
        target = os.path.join(classes, entry)
        os.makedirs(os.path.dirname(target), exist_ok=True)
        with open(target, 'wb') as f:
            f.write(b'\n'.join(p.rstrip(b'\n') for p in parts) + b'\n')
    return libs


def is_locale(qualifiers):
    first = qualifiers[0] if qualifiers else ''
    return first.startswith('b+') or (re.fullmatch(r'[a-z]{2,3}', first) is not None and first != 'car')


class Res:
    """All the resources of one library (or the app), parsed."""

    def __init__(self, name, res):
        self.name, self.values, self.files = name, [], []
        for d in sorted(os.listdir(res)):
            parts = d.split('-')
            if is_locale(parts[1:]):
                continue
            for f in sorted(os.listdir(os.path.join(res, d))):
                path = os.path.join(res, d, f)
                if parts[0] == 'values':
                    self.values.append([d, f, ET.parse(path)])
                elif f.endswith('.xml') and parts[0] != 'raw':
                    self.files.append([d, f, ET.parse(path), path, False])
                else:
                    self.files.append([d, f, None, path, False])


def refs_of(el):
    """(android?, type, name) references in an element's attributes and text, recursively."""
    for e in el.iter():
        texts = [v for k, v in e.attrib.items() if k != 'name' or e.tag != 'item'] + [e.text or '']
        if e.tag == 'style' and e.get('parent'):
            p = e.get('parent')
            texts.append(p if p.startswith(('@', '?')) else '@style/' + p)
        for t in texts:
            t = t.strip()
            if not t.startswith(('@', '?')):
                continue
            m = REF.fullmatch(t)
            if not m or t.startswith('@+'):
                continue
            typ = m.group(2) or ('attr' if t.startswith('?') else None)
            if typ is None or typ in ('id', 'null', 'empty'):
                continue
            yield bool(m.group(1)), typ, m.group(3)


def inline_extract(lib, entry, counter):
    """Moves <aapt:attr> inline resources into files of their own, as aapt2 would."""
    d, f, tree, path, _ = entry
    base = f[:-4]
    new = []
    for parent in list(tree.getroot().iter()):
        for child in list(parent):
            if child.tag != AAPT_ATTR:
                continue
            attr = child.get('name')
            typ = INLINE_TYPE.get(attr, 'drawable')
            counter[0] += 1
            res_name = '%s__%d' % (base, counter[0])
            inner = list(child)[0]
            parent.remove(child)
            parent.set(A + attr.split(':')[1], '@%s/%s' % (typ, res_name))
            qual = d[len(d.split('-')[0]):]
            new.append([typ + qual, res_name + '.xml', ET.ElementTree(inner), None, True])
    entry[4] = True
    lib.files.extend(new)
    for e in new:
        if any(c.tag == AAPT_ATTR for c in e[2].getroot().iter()):
            inline_extract(lib, e, counter)


def make_linkable(libs, app_res, public):
    """Rewrites the parsed library resources in place so that aapt 10 links them."""
    # 1. macros, <id>, fraction/float dimens, duplicate styleable attrs, inline resources
    macros = {}
    for lib in libs:
        for d, f, tree in lib.values:
            root = tree.getroot()
            for el in list(root):
                if el.tag == 'macro':
                    macros[el.get('name')] = (el.text or '').strip()
                    root.remove(el)
                elif el.tag in ('overlayable', 'staging-public-group', 'public', 'java-symbol'):
                    root.remove(el)
                elif el.tag == 'id':
                    el.tag = 'item'
                    el.set('type', 'id')
                    el.text = None
                elif el.tag == 'dimen' and el.text and re.fullmatch(r'\s*-?[0-9.]+%?\s*', el.text):
                    el.tag = 'item'
                    el.set('type', 'dimen')
                    el.set('format', 'fraction' if '%' in el.text else 'float')
                elif el.tag == 'declare-styleable':
                    seen = set()
                    for a in list(el):
                        if a.get('name') in seen:
                            el.remove(a)
                        elif a.get('name', '').startswith('android:'):
                            a.attrib.pop('format', None)  # aapt 10 takes that as a redefinition
                        seen.add(a.get('name'))
    counter = [0]
    for lib in libs:
        for entry in list(lib.files):
            if entry[2] is not None and any(e.tag == AAPT_ATTR for e in entry[2].getroot().iter()):
                inline_extract(lib, entry, counter)

    def unmacro(v):
        while v and '@macro/' in v:
            v = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], v)
        return v
    for lib in libs:
        trees = [t for _, _, t in lib.values] + [e[2] for e in lib.files if e[2] is not None]
        for i, tree in enumerate(trees):
            changed = False
            for e in tree.getroot().iter():
                if e.text and '@macro/' in e.text:
                    e.text, changed = unmacro(e.text), True
                for k, v in e.attrib.items():
                    if '@macro/' in v:
                        e.set(k, unmacro(v))
                        changed = True
            if changed and i >= len(lib.values):
                for entry in lib.files:
                    if entry[2] is tree:
                        entry[4] = True

    # 2. drop what refers to framework resources that API 29 does not make public, then whatever
    # refers to a dropped resource, until nothing changes
    def bad(is_android, typ, name, defined):
        if is_android:
            return (typ, name.replace('.', '_') if typ == 'style' else name) not in public and \
                (typ, name) not in public
        return (typ, name) not in defined

    def strip_android_attrs(el):
        changed = False
        for e in el.iter():
            for k in list(e.attrib):
                if k.startswith(A) and ('attr', k[len(A):]) not in public:
                    del e.attrib[k]
                    changed = True
        return changed

    while True:
        defined = set(app_res)
        for lib in libs:
            for d, f, tree in lib.values:
                for el in tree.getroot():
                    typ = el.get('type') if el.tag == 'item' else el.tag
                    typ = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(typ, typ)
                    defined.add((typ, el.get('name')))
                    if el.tag == 'declare-styleable':
                        for a in el:
                            if a.tag == 'attr' and not a.get('name', '').startswith('android:'):
                                defined.add(('attr', a.get('name')))
                    if el.tag == 'attr':
                        defined.add(('attr', el.get('name')))
            for d, f, tree, path, _ in lib.files:
                defined.add((d.split('-')[0], f.split('.')[0]))
        dropped = 0
        for lib in libs:
            for d, f, tree in lib.values:
                root = tree.getroot()
                for el in list(root):
                    if el.tag == 'style':
                        for item in list(el):
                            n = item.get('name', '')
                            attr_bad = (n.startswith('android:') and ('attr', n[8:]) not in public) or \
                                (not n.startswith('android:') and ('attr', n) not in defined)
                            if attr_bad or any(bad(*r, defined) for r in refs_of(item)):
                                el.remove(item)
                                dropped += 1
                        p = el.get('parent')
                        if p is not None and any(bad(*r, defined) for r in refs_of(ET.Element('x', v=p if p.startswith(('@', '?')) else '@style/' + p))):
                            del el.attrib['parent']
                            dropped += 1
                    elif el.tag == 'declare-styleable':
                        for a in list(el):
                            n = a.get('name', '')
                            if n.startswith('android:') and ('attr', n[8:]) not in public:
                                el.remove(a)
                                dropped += 1
                    elif el.tag == 'attr' and el.get('name', '').startswith('android:') and \
                            ('attr', el.get('name')[8:]) not in public:
                        root.remove(el)
                        dropped += 1
                    elif any(bad(*r, defined) for r in refs_of(el)):
                        root.remove(el)
                        dropped += 1
            for entry in list(lib.files):
                tree = entry[2]
                if tree is None:
                    continue
                if strip_android_attrs(tree.getroot()):
                    entry[4] = True
                if any(bad(*r, defined) for r in refs_of(tree.getroot())):
                    lib.files.remove(entry)
                    dropped += 1
        if not dropped:
            return


def write_res(lib, out):
    shutil.rmtree(out, ignore_errors=True)
    for d, f, tree in lib.values:
        os.makedirs(os.path.join(out, d), exist_ok=True)
        tree.write(os.path.join(out, d, f), encoding='utf-8', xml_declaration=True)
    for d, f, tree, path, changed in lib.files:
        os.makedirs(os.path.join(out, d), exist_ok=True)
        if changed:
            tree.write(os.path.join(out, d, f), encoding='utf-8', xml_declaration=True)
        else:
            shutil.copyfile(path, os.path.join(out, d, f))


def app_definitions(res):
    defined = set()
    for d in os.listdir(res):
        for f in os.listdir(os.path.join(res, d)):
            if d.startswith('values'):
                for el in ET.parse(os.path.join(res, d, f)).getroot():
                    typ = el.get('type') if el.tag == 'item' else el.tag
                    defined.add(({'string-array': 'array'}.get(typ, typ), el.get('name')))
                    for a in el.iter('attr'):
                        defined.add(('attr', a.get('name')))
            else:
                defined.add((d.split('-')[0], f.split('.')[0]))
    return defined


def all_ids(dirs):
    ids = set()
    for res in dirs:
        for dirpath, _, files in os.walk(res):
            for f in files:
                if f.endswith('.xml'):
                    with open(os.path.join(dirpath, f), encoding='utf-8', errors='replace') as fh:
                        ids.update(re.findall(r'"@\+?id/([A-Za-z0-9_.]+)"', fh.read()))
    return ids


def read_rtxt(path):
    """-> ({(type, name): value}, {styleable: ([ids], [(attr, index)])})"""
    values, styleables, current = {}, {}, None
    with open(path) as fh:
        for line in fh:
            parts = line.split(' ', 3)
            if len(parts) < 4:
                continue
            kind, typ, name, value = parts
            if kind == 'int[]':
                current = name
                styleables[name] = ([int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', value)], [])
            elif typ == 'styleable':
                styleables[current][1].append((name[len(current) + 1:], int(value)))
            else:
                values[(typ, name)] = int(value.strip(), 0)
    return values, styleables


def library_r(package, rtxts, app, out):
    """R for one library package: its own symbols, with the ids the app's link gave them. A styleable
    keeps the framework attributes aapt 10 could not link, with the ids the library recorded."""
    classes = {}
    for rtxt in rtxts:
        own, styleables = read_rtxt(rtxt)
        for (typ, name), value in own.items():
            classes.setdefault(typ, {})[name] = app.get((typ, name), value)
        st = classes.setdefault('styleable', {})
        for name, (ids, members) in styleables.items():
            attrs = sorted((ids[i] if attr.startswith('android_') else app.get(('attr', attr), ids[i]), attr)
                           for attr, i in members)
            st[name] = '{ %s }' % ', '.join('0x%08x' % a[0] for a in attrs)
            for i, (_, attr) in enumerate(attrs):
                st[name + '_' + attr] = i
    lines = ['package %s;' % package, '', 'public final class R {']
    for typ in sorted(classes):
        lines.append('  public static final class %s {' % typ)
        for name in sorted(classes[typ]):
            v = classes[typ][name]
            if isinstance(v, str):
                lines.append('    public static final int[] %s = %s;' % (name, v))
            else:
                lines.append('    public static final int %s = 0x%08x;' % (name, v & 0xffffffff))
        lines.append('  }')
    lines.append('}')
    path = os.path.join(out, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as fh:
        fh.write('\n'.join(lines) + '\n')


def signature(aars):
    h = hashlib.sha1()
    h.update('\n'.join(aars).encode())
    for top in ('src/main/res', 'src/main/assets', 'src/main/AndroidManifest.xml', __file__):
        if os.path.isfile(top):
            paths = [top]
        else:
            paths = [os.path.join(d, f) for d, _, fs in os.walk(top) for f in fs]
        for p in sorted(paths):
            st = os.stat(p)
            h.update(('%s %d %d\n' % (p, st.st_mtime_ns, st.st_size)).encode())
    return h.hexdigest()


def main():
    work, classes = sys.argv[1], sys.argv[2]
    os.makedirs(work, exist_ok=True)
    os.makedirs(classes, exist_ok=True)
    mirror_sources(work)
    with open(os.path.join(work, 'aars.txt')) as fh:
        aars = [a for a in fh.read().strip().split(os.pathsep) if a]
    sig = signature(aars)
    stamp = os.path.join(work, 'stamp')
    if os.path.exists(stamp) and open(stamp).read() == sig and \
            os.path.exists(os.path.join(classes, '.android-libraries')):
        return
    libs = unpack(aars, work, classes)
    open(os.path.join(classes, '.android-libraries'), 'w').close()
    public = public_framework()
    app_res = os.path.abspath('src/main/res')
    parsed = [Res(name, res) for name, res, _, _ in libs if res and os.listdir(res)]
    make_linkable(parsed, app_definitions(app_res) if os.path.isdir(app_res) else set(), public)
    res_dirs = [app_res] if os.path.isdir(app_res) else []
    for lib in parsed:
        out = os.path.join(work, 'res', lib.name)
        write_res(lib, out)
        res_dirs.append(out)
    ids_dir = os.path.join(work, 'res', '_ids', 'values')
    os.makedirs(ids_dir, exist_ok=True)
    with open(os.path.join(ids_dir, 'ids.xml'), 'w') as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s</resources>\n' % ''.join(
            '  <item type="id" name="%s"/>\n' % i for i in sorted(all_ids(res_dirs))))
    res_dirs.append(os.path.dirname(ids_dir))
    rdir = os.path.join(work, 'r')
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK, '-J', rdir,
           '--output-text-symbols', work, '-F', os.path.join(work, 'resources.ap_')]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt failed')
    app = read_rtxt(os.path.join(work, 'R.txt'))[0]
    by_package = {}
    for name, res, rtxt, package in libs:
        if rtxt and package and package != APP_PACKAGE:
            by_package.setdefault(package, []).append(rtxt)
    for package, rtxts in by_package.items():
        library_r(package, rtxts, app, rdir)
    with open(stamp, 'w') as fh:
        fh.write(sig)


if __name__ == '__main__':
    main()
