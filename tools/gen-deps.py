#!/usr/bin/env python3
"""Flatten the Android dependency graph of tools/roots-pom.xml into pom.xml.

Why: Google's POMs for AndroidX/Material/Compose often declare AAR dependencies
without <type>aar</type> (so Maven asks for a .jar that does not exist) and pin
exact ranges like [1.7.6,1.7.6] that Maven cannot reconcile.  We let Maven
*collect* the graph (no downloads; roots-pom pins versions via BOM +
dependencyManagement), then write every node as a direct dependency with the
real type (from the POM's <packaging>) and <exclusions>*:*</exclusions>.
KMP root artifacts (foo -> foo-android / foo-jvm) are skipped; their platform
artifact is in the graph anyway.
Usage: python3 tools/gen-deps.py   (rewrites the GENERATED block of pom.xml)
"""
import os, re, subprocess, sys

KEEP_TRANSITIVE = ('org.robolectric:', 'junit:junit:', 'org.jetbrains.kotlin:kotlin-stdlib:')
SKIP = ('org.jetbrains.kotlin:kotlin-stdlib',)   # stdlib comes from the direct kotlin-stdlib dependency
here = os.path.dirname(os.path.abspath(__file__))
root = os.path.dirname(here)
repo = os.path.expanduser('~/.m2/repository')

rootsf = os.path.join(here, 'roots-pom.xml')
NO_PIN = ('org.robolectric', 'androidx.lifecycle:lifecycle-extensions')     # nativeruntime-dist-compat stays at 1.0.19 (managed in the pom)
ALIGN = {'androidx.lifecycle', 'androidx.activity', 'androidx.savedstate', 'androidx.core', 'androidx.fragment',
         'androidx.appcompat', 'androidx.emoji2', 'androidx.arch.core', 'androidx.collection',
         'androidx.compose.ui', 'androidx.compose.runtime', 'androidx.compose.foundation',
         'androidx.compose.animation', 'androidx.compose.material'}

def vkey(v):
    return [int(x) if x.isdigit() else -1 for x in re.split(r'[.-]', v)]

def collect():
    out = subprocess.run(['mvn', '-B', '-X', '-f', rootsf,
                          'org.apache.maven.plugins:maven-dependency-plugin:3.6.1:collect'],
                         capture_output=True, text=True).stdout
    if 'BUILD SUCCESS' not in out:
        m = re.search(r'Could not resolve version conflict among \[(.*?)\] ->', out)
        if m:   # exact ranges [x,x] that disagree: pin the highest
            vs = {}
            for c in m.group(1).split(', '):
                g, a, t, v = c.split(' -> ')[-1].split(':')[:4]
                vs.setdefault((g, a), []).append(v.strip('[]').split(',')[0])
            return None, {ga: max(v, key=vkey) for ga, v in vs.items()}
        sys.exit(out[-4000:])
    lines = out.splitlines()
    start = max(i for i, l in enumerate(lines) if re.fullmatch(r'\[DEBUG\] com\.syvarex:roots:pom:0', l))
    nodes = []           # (depth, g, a, type, version, scope)
    for l in lines[start + 1:]:
        m = re.match(r'\[DEBUG\] ((?:   )+)(\S+)', l)
        if not m:
            break
        p = m.group(2).split(':')
        if len(p) == 6:   # g:a:type:classifier:version:scope
            p = p[:3] + p[4:]
        nodes.append((len(m.group(1)) // 3, p[0], p[1], p[2], p[3], p[4]))
    # Gradle semantics = highest requested version wins; Maven = nearest wins.
    # Look at every version requested by the POMs of the graph and pin the highest.
    want = {}
    for d, g, a, t, v, s in nodes:
        pom = os.path.join(repo, *g.split('.'), a, v, f'{a}-{v}.pom')
        if not os.path.exists(pom):
            continue
        txt = re.sub(r'<dependencyManagement>.*?</dependencyManagement>', '', open(pom).read(), flags=re.S)
        for dep in re.findall(r'<dependency>(.*?)</dependency>', txt, re.S):
            dg = re.search(r'<groupId>([^<]+)<', dep); da = re.search(r'<artifactId>([^<]+)<', dep)
            dv = re.search(r'<version>\[?([^<\],]+)', dep)
            if dg and da and dv and '$' not in dv.group(1):
                k = (dg.group(1), da.group(1))
                if k not in want or vkey(dv.group(1)) > vkey(want[k]):
                    want[k] = dv.group(1)
    have = {}
    for d, g, a, t, v, s in nodes:
        have.setdefault((g, a), []).append(v)
    higher = {ga: want[ga] for ga in have if ga in want and any(vkey(want[ga]) > vkey(v) for v in have[ga])
              and not ga[0].startswith(NO_PIN) and ':'.join(ga) not in NO_PIN}
    # families that Gradle keeps aligned (via module-metadata constraints): same version for every member
    top = {}
    for (g, a), vs in have.items():
        v = max(vs + [higher.get((g, a), '0')], key=vkey)
        if g in ALIGN and (g not in top or vkey(v) > vkey(top[g])):
            top[g] = v
    for (g, a), vs in have.items():
        if g in ALIGN and ':'.join((g, a)) not in NO_PIN and any(vkey(top[g]) > vkey(v) for v in vs):
            higher[(g, a)] = top[g]
    return nodes, higher

pins = {}
for it in range(30):
    nodes, higher = collect()
    higher = {ga: v for ga, v in higher.items() if ga not in pins or vkey(v) > vkey(pins[ga])}
    if not higher:
        break
    pins.update(higher)
    print('pin', higher)
    txt = ''.join(f'      <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type></dependency>\n'
                  for (g, a), v in sorted(pins.items()) for t in ('jar', 'aar'))
    r = open(rootsf).read()
    r = re.sub(r'(      <!-- BEGIN PINS -->\n).*?(      <!-- END PINS -->)', lambda m: m.group(1) + txt + m.group(2), r, flags=re.S)
    open(rootsf, 'w').write(r)

best = {}            # (g,a) -> [version, scope]
skip_depth = None
for d, g, a, t, v, s in nodes:
    if skip_depth is not None and d > skip_depth:
        continue
    skip_depth = None
    if d == 1 and (f'{g}:{a}:'.startswith(KEEP_TRANSITIVE) or s == 'provided'):
        skip_depth = d
        continue
    if f'{g}:{a}'.startswith(SKIP):
        continue
    cur = best.get((g, a))
    scope = 'test' if s == 'test' else 'compile'
    if cur is None:
        best[(g, a)] = [v, scope]
    else:
        if vkey(v) > vkey(cur[0]):
            cur[0] = v
        if scope == 'compile':
            cur[1] = 'compile'

out_lines = []
for (g, a), (v, s) in sorted(best.items()):
    pom = os.path.join(repo, *g.split('.'), a, v, f'{a}-{v}.pom')
    if not os.path.exists(pom):
        sys.exit(f'missing {pom}: version not served? add a hand pin in tools/roots-pom.xml')
    txt = open(pom).read()
    pk = re.search(r'<packaging>(\w+)</packaging>', txt)
    pk = pk.group(1) if pk else 'jar'
    deps = re.findall(r'<artifactId>([^<]+)</artifactId>', txt)
    if f'{a}-android' in deps or f'{a}-jvm' in deps:
        continue                      # KMP root, platform artifact listed separately
    typ = 'aar' if pk == 'aar' else 'jar'
    out_lines.append(
        f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
        + (f'<type>{typ}</type>' if typ != 'jar' else '')
        + (f'<scope>{s}</scope>' if s != 'compile' else '')
        + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')

pomf = os.path.join(root, 'pom.xml')
p = open(pomf).read()
block = '    <!-- BEGIN GENERATED by tools/gen-deps.py -->\n' + '\n'.join(out_lines) + '\n    <!-- END GENERATED -->'
p = re.sub(r'    <!-- BEGIN GENERATED.*?<!-- END GENERATED -->', lambda _: block, p, flags=re.S)
open(pomf, 'w').write(p)
print(f'{len(out_lines)} dependencies written')
