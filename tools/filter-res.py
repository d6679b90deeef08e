#!/usr/bin/env python3
"""Make copied AAR res/ trees digestible for aapt v1 (Debian aapt 10) linking
against the API 29 framework-res.apk.  Each rewrite is logged.
Usage: filter-res.py <dir containing one res tree per library>"""
import os, re, sys

root = sys.argv[1]
MAX_API = int(os.environ.get('FRAMEWORK_API', '29'))

# 0. resource dirs qualified for API > 29 (values-v31, color-v31, ...) reference framework
#    resources that framework-res.apk (API 29) lacks: drop them.
import shutil
for lib in sorted(os.listdir(root)):
    for d in sorted(os.listdir(os.path.join(root, lib))):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) > MAX_API:
            shutil.rmtree(os.path.join(root, lib, d))
            print(f'filter-res: dropped {lib}/{d}')
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]

# 1. <macro name="x">body</macro> (aapt2 only, material >= 1.8): inline @macro/x everywhere, drop definitions
macros = {}
for f in files:
    for name, body in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
        macros[name] = body.strip()
def inline(txt):
    for _ in range(5):   # macros may reference macros
        txt = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], txt)
    return txt

# framework attrs that the API 29 framework-res.apk lacks (public ids from android.R.attr, API 31+);
# their <attr name="android:x"/> styleable entries are dropped here and put back into R.java by patch-r.py
NEW_ANDROID_ATTRS = {'lStar': 0x01010647}
dropped = set()

stats = {}
def count(k, n=1):
    stats[k] = stats.get(k, 0) + n

# 3d. one attr declared with different formats by two libraries (material and pinview: cursorColor):
#     give every declaration the union of the formats
formats = {}
for f in files:
    for fm, name in re.findall(r'<attr format="([^"]+)" name="([^":]+)"', open(f, encoding='utf-8').read()):
        formats.setdefault(name, set()).add(frozenset(fm.split('|')))
formats = {n: '|'.join(sorted(set().union(*fs))) for n, fs in formats.items() if len(fs) > 1}

for f in files:
    txt = orig = open(f, encoding='utf-8').read()
    txt, n = re.subn(r'<attr format="[^"]+" name="(%s)"' % '|'.join(map(re.escape, formats)) if formats else r'(?!)',
                     lambda m: '<attr format="%s" name="%s"' % (formats[m.group(1)], m.group(1)), txt)
    n and count('attr formats unified', n)
    if macros and '@macro/' in txt:
        count('@macro refs inlined', txt.count('@macro/')); txt = inline(txt)
    txt, n = re.subn(r'\s*<macro name="[^"]+">[^<]*</macro>', '', txt); n and count('macro defs removed', n)
    # 2. <id name="x"/> shorthand (aapt2) -> <item type="id" name="x"/>
    txt, n = re.subn(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', txt); n and count('<id/> rewritten', n)
    # 3. duplicate <attr> inside one <declare-styleable> (constraintlayout 2.0.x)
    def dedupe(m):
        seen = set(); out = []
        for a in re.split(r'(?=<attr )', m.group(2)):
            nm = re.match(r'<attr name="([^"]+)"', a)
            if nm and nm.group(1) in seen and re.match(r'<attr name="[^"]+"\s*/>\s*$', a.strip() + ''):
                count('duplicate styleable attrs dropped'); continue
            if nm: seen.add(nm.group(1))
            out.append(a)
        return m.group(1) + ''.join(out) + m.group(3)
    txt = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', dedupe, txt, flags=re.S)
    # 3b. <attr format=".." name="android:x"/> re-declares a framework attr's format (constraintlayout 2.0.x)
    txt, n = re.subn(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', txt); n and count('format dropped from android: attr refs', n)
    # 3c. <dimen>30%</dimen>: aapt v1 wants fractions declared as such
    txt, n = re.subn(r'<dimen name="([^"]+)">(-?[0-9.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', txt); n and count('fraction dimens rewritten', n)
    # 4. framework attrs newer than API 29: drop <attr name="android:X"/> refs and <item name="android:X"> items
    for a in NEW_ANDROID_ATTRS:
        for st in re.findall(r'<declare-styleable name="([^"]+)">(?:(?!</declare-styleable>).)*<attr name="android:%s"\s*/>' % a, txt, re.S):
            dropped.add((st, a))
        txt, n = re.subn(r'\s*<attr name="android:%s"\s*/>' % a, '', txt); n and count('android:%s styleable refs dropped' % a, n)
        txt, n = re.subn(r'\s*<item name="android:%s">[^<]*</item>' % a, '', txt); n and count('android:%s style items dropped' % a, n)
        txt, n = re.subn(r'\s+android:%s="[^"]*"' % a, '', txt); n and count('android:%s xml attributes dropped' % a, n)
    if txt != orig:
        open(f, 'w', encoding='utf-8').write(txt)
# 5. aapt v1 resolves @id/x only if some file declares it: declare every id once, up front
ids = set()
for f in [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]:
    ids.update(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', open(f, encoding='utf-8').read()))
os.makedirs(os.path.join(root, '00-ids', 'values'), exist_ok=True)
with open(os.path.join(root, '00-ids', 'values', 'ids.xml'), 'w') as o:
    o.write('<resources>\n' + ''.join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')
count('ids declared in 00-ids', len(ids))
with open(os.path.join(os.path.dirname(root), 'dropped-styleable-attrs.txt'), 'w') as o:
    for st, a in sorted(dropped):
        o.write(f'{st} {a} {NEW_ANDROID_ATTRS[a]}\n')
for k, v in sorted(stats.items()):
    print(f'filter-res: {k}: {v}')
