#!/usr/bin/env python3
"""Flatten the dependency closure of build-tools/roots.txt into pom.xml.

Fetches POM and Gradle .module files from Maven Central into the local Maven repository
(~/.m2/repository, or -Dmaven.repo.local style path in $MAVEN_REPO_LOCAL), walks
compile/runtime non-optional dependencies (parents, ${properties}, dependencyManagement,
import BOMs and version ranges resolved), follows Kotlin-multiplatform root modules to their
-android/-jvm artifact through the .module `available-at`, and pins every group:artifact to the
highest version any POM of the closure asks for.  The result replaces the text between the
GENERATED markers in pom.xml (main list and test-only list); build-tools/aar-order.txt gets the
AAR resource priority order (dependents before their dependencies) used by link_resources.py.

Usage: python3 build-tools/resolve-deps.py [--dry-run]
"""
import json, os, re, sys, urllib.request, urllib.error, concurrent.futures as cf
import xml.etree.ElementTree as ET
from collections import defaultdict

HERE = os.path.dirname(os.path.abspath(__file__))
POM = os.path.join(HERE, '..', 'pom.xml')
CENTRAL = 'https://repo.maven.apache.org/maven2'
REPO = os.environ.get('MAVEN_REPO_LOCAL', os.path.expanduser('~/.m2/repository'))
_cache, _exists = {}, {}


def path(g, a, v, ext):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"


def fetch(p):
    """Text of a repository file (cached in the local repo), or None if not served."""
    if p in _cache:
        return _cache[p]
    local = os.path.join(REPO, p)
    text = None
    if os.path.exists(local):
        text = open(local, encoding='utf-8', errors='replace').read()
    else:
        try:
            data = urllib.request.urlopen(f'{CENTRAL}/{p}', timeout=60).read()
            os.makedirs(os.path.dirname(local), exist_ok=True)
            open(local, 'wb').write(data)
            text = data.decode('utf-8', 'replace')
        except urllib.error.HTTPError as e:
            if e.code != 404:
                raise
    _cache[p] = text
    return text


def served(p):
    if p not in _exists:
        if os.path.exists(os.path.join(REPO, p)):
            _exists[p] = True
        else:
            try:
                urllib.request.urlopen(urllib.request.Request(f'{CENTRAL}/{p}', method='HEAD'), timeout=60)
                _exists[p] = True
            except urllib.error.HTTPError:
                _exists[p] = False
    return _exists[p]


# ---- Maven version ordering (close enough to ComparableVersion for real-world versions) ----
QUAL = {'alpha': 1, 'a': 1, 'beta': 2, 'b': 2, 'milestone': 3, 'm': 3, 'rc': 4, 'cr': 4,
        'snapshot': 5, '': 6, 'ga': 6, 'final': 6, 'release': 6, 'sp': 7}


def vkey(v):
    parts = re.findall(r'\d+|[a-zA-Z]+', v.lower())
    key = []
    for p in parts:
        key.append((1, int(p), '') if p.isdigit() else (0, QUAL.get(p, 6.5), p))
    while key and key[-1] in ((1, 0, ''), (0, 6, '')):
        key.pop()
    # a trailing qualifier sorts below the plain release: append release marker
    return key + [(0, 6, '')] if not key or key[-1][0] == 1 else key


def vmax(a, b):
    return a if b is None or (a is not None and vkey(a) >= vkey(b)) else b


def unrange(v):
    """'[1.7.0]' -> '1.7.0'; '[1.0,2.0)' -> '1.0' (lower bound); plain versions unchanged."""
    if v and v[0] in '[(':
        bounds = [b.strip() for b in v.strip('[]()').split(',')]
        return next(b for b in bounds if b)
    return v


# ---- POM model ----
def strip_ns(root):
    for el in root.iter():
        if isinstance(el.tag, str) and '}' in el.tag:
            el.tag = el.tag.split('}', 1)[1]
    return root


def txt(el, name, default=None):
    c = el.find(name) if el is not None else None
    return c.text.strip() if c is not None and c.text else default


_models = {}


def model(g, a, v):
    """Effective model: dict(props, dm, deps, packaging) or None if the POM is not served."""
    key = (g, a, v)
    if key in _models:
        return _models[key]
    text = fetch(path(g, a, v, 'pom'))
    if text is None:
        _models[key] = None
        return None
    root = strip_ns(ET.fromstring(text.encode('utf-8')))
    par = root.find('parent')
    pm = model(txt(par, 'groupId'), txt(par, 'artifactId'), txt(par, 'version')) if par is not None else None
    props = dict(pm['props']) if pm else {}
    pv = txt(par, 'version') if par is not None else None
    props.update({'project.groupId': g, 'pom.groupId': g, 'groupId': g, 'project.artifactId': a,
                  'project.version': v, 'pom.version': v, 'version': v})
    if pv:
        props['project.parent.version'] = pv
        props['parent.version'] = pv
        props['project.parent.groupId'] = txt(par, 'groupId')
    for p in (root.find('properties') or []):
        if isinstance(p.tag, str):
            props[p.tag] = (p.text or '').strip()

    def interp(s, depth=0):
        if s is None or '${' not in s or depth > 10:
            return s
        return interp(re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s), depth + 1)

    def deplist(parent_el):
        out = []
        for d in (parent_el.findall('dependency') if parent_el is not None else []):
            out.append({k: interp(txt(d, k)) for k in ('groupId', 'artifactId', 'version', 'scope', 'type', 'optional', 'classifier')})
        return out

    dm = {}
    own_dm = deplist(root.find('dependencyManagement/dependencies'))
    for d in own_dm:  # import BOMs first, so explicit entries win
        if d['scope'] == 'import' and d['version']:
            bom = model(d['groupId'], d['artifactId'], unrange(d['version']))
            if bom:
                dm.update(bom['dm'])
    if pm:
        dm.update(pm['dm'])
    for d in own_dm:
        if d['scope'] != 'import':
            dm[(d['groupId'], d['artifactId'])] = d
    deps = {}
    for d in (pm['deps'] if pm else []) + deplist(root.find('dependencies')):
        deps[(d['groupId'], d['artifactId'])] = d
    for k, d in list(deps.items()):
        m = dm.get(k, {})
        d = dict(d)
        for f in ('version', 'scope'):
            if not d[f]:
                d[f] = m.get(f)
        deps[k] = d
    res = {'props': props, 'dm': dm, 'deps': list(deps.values()),
           'packaging': interp(txt(root, 'packaging', 'jar'))}
    _models[key] = res
    return res


def platform_target(g, a, v):
    """For a KMP root module, the (g, a, v) of its Android/JVM artifact (via .module available-at)."""
    text = fetch(path(g, a, v, 'module'))
    if not text:
        return None
    best = None
    for var in json.loads(text).get('variants', []):
        at = var.get('available-at')
        attrs = var.get('attributes', {})
        if not at or attrs.get('org.gradle.usage', '').find('runtime') < 0:
            continue
        plat = attrs.get('org.jetbrains.kotlin.platform.type')
        rank = {'androidJvm': 2, 'jvm': 1}.get(plat, 0)
        if 'stub' in var.get('name', '').lower():
            rank = 0
        if rank and (best is None or rank > best[0]):
            best = (rank, (at['group'], at['module'], at['version']))
    return best[1] if best else None


def artifact_type(g, a, v, m):
    if m['packaging'] == 'aar':
        return 'aar'
    if served(path(g, a, v, 'jar')):
        return 'jar'
    if served(path(g, a, v, 'aar')):
        return 'aar'
    return None  # metadata only


def main():
    roots = []
    for line in open(os.path.join(HERE, 'roots.txt')):
        line = line.split('#')[0].split()
        if line:
            g, a, v = line[0].split(':')
            roots.append(((g, a), v, len(line) > 1 and line[1] == 'test'))
    chosen = {ga: v for ga, v, _ in roots}
    redirect = {}
    pool = cf.ThreadPoolExecutor(16)

    def resolve(ga, v):
        """Follow KMP redirection; returns (ga, v) of the artifact that holds classes."""
        key = (ga, v)
        if key not in redirect:
            t = platform_target(ga[0], ga[1], v)
            redirect[key] = ((t[0], t[1]), t[2]) if t and (t[0], t[1]) != ga else key
            if not t and model(*ga, v) is None:  # KMP root of a version that is not served: same -android/-jvm module
                for alt in ((ga[0], ga[1] + '-android'), (ga[0], ga[1] + '-jvm')):
                    if alt in chosen:
                        print(f'note: {ga[0]}:{ga[1]}:{v} not served, counted as {alt[1]}', file=sys.stderr)
                        redirect[key] = (alt, v)
                        break
        return redirect[key]

    def settle(ga, v):
        """Pick the version of a requested module (highest asked, decided on the requested
        group:artifact as Gradle does), then follow it to the module that holds classes."""
        asks[ga] = vmax(v, asks[ga])
        rga, rv = resolve(ga, vmax(chosen.get(ga), v))
        if rga != ga:
            asks[rga] = vmax(rv, asks[rga])
        return rga, vmax(chosen.get(rga), rv)

    while True:
        asks, cons, edges, missing = defaultdict(lambda: None), defaultdict(lambda: None), defaultdict(set), set()
        frontier, seen = [(ga, v) for ga, v, _ in roots], set()
        while frontier:
            # prefetch this level in parallel
            list(pool.map(lambda x: (fetch(path(*x[0], x[1], 'module')), model(*x[0], x[1])), frontier))
            nxt = []
            for ga, v in frontier:
                ga, v = settle(ga, v)
                if ga in seen:
                    continue
                seen.add(ga)
                m = model(*ga, v)
                if m is None:
                    missing.add((ga, v))
                    continue
                for k, d in m['dm'].items():  # POM dependencyManagement = Gradle constraints: align versions
                    if d['version'] and d['scope'] != 'import':
                        cons[k] = vmax(unrange(d['version']), cons[k])
                for d in m['deps']:
                    if d['scope'] not in (None, 'compile', 'runtime') or d['optional'] == 'true' or not d['version']:
                        if d['scope'] in (None, 'compile', 'runtime') and d['optional'] != 'true':
                            print(f'warning: no version for {d["groupId"]}:{d["artifactId"]} in {ga}', file=sys.stderr)
                        continue
                    dga, dv = (d['groupId'], d['artifactId']), unrange(d['version'])
                    edges[ga].add(resolve(dga, vmax(chosen.get(dga), dv))[0])
                    nxt.append((dga, dv))
            frontier = list(dict.fromkeys(nxt))
        new = {ga: vmax(vmax(asks[ga], cons[ga]), chosen.get(ga)) for ga in asks}
        if new == {ga: chosen.get(ga) for ga in asks}:
            break
        chosen.update(new)

    def reach(starts):
        out, stack = set(), list(starts)
        while stack:
            ga = stack.pop()
            if ga not in out:
                out.add(ga)
                stack.extend(edges[ga])
        return out

    main_set = reach(resolve(ga, chosen[ga])[0] for ga, v, t in roots if not t)
    test_set = reach(resolve(ga, chosen[ga])[0] for ga, v, t in roots if t) - main_set
    types = dict(zip(sorted(main_set | test_set), pool.map(
        lambda ga: artifact_type(*ga, chosen[ga], model(*ga, chosen[ga])) if model(*ga, chosen[ga]) else None,
        sorted(main_set | test_set))))
    unserved = [ga for ga, t in types.items() if t and not served(path(*ga, chosen[ga], t))]
    for ga, v in sorted(missing):
        print(f'NOT SERVED: {ga[0]}:{ga[1]}:{v} (pom missing)', file=sys.stderr)
    for ga in unserved:
        print(f'NOT SERVED: {ga[0]}:{ga[1]}:{chosen[ga]} ({types[ga]})', file=sys.stderr)

    def xml(gas, indent, scope=None):
        lines = []
        for ga in sorted(gas):
            t = types.get(ga)
            if not t:
                continue
            lines.append(f'{indent}<dependency><groupId>{ga[0]}</groupId><artifactId>{ga[1]}</artifactId>'
                         f'<version>{chosen[ga]}</version>' + (f'<type>{t}</type>' if t != 'jar' else '') +
                         (f'<scope>{scope}</scope>' if scope else '') +
                         '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
        return lines

    ind = '    '
    counts = lambda s: f'{len([g for g in s if types.get(g) == "aar"])} aar, {len([g for g in s if types.get(g) == "jar"])} jar'
    print(f'main: {counts(main_set)}; test-only: {counts(test_set)}', file=sys.stderr)
    text = open(POM).read()
    for name, gas, scope in (('MAIN', main_set, None), ('TEST', test_set, 'test')):
        begin, end = f'<!-- BEGIN GENERATED {name} DEPENDENCIES -->', f'<!-- END GENERATED {name} DEPENDENCIES -->'
        body = '\n'.join(xml(gas, ind, scope))
        text = re.sub(re.escape(begin) + '.*?' + re.escape(end),
                      lambda _: f'{begin}\n{body}\n{ind}{end}', text, flags=re.S)
    # resource priority for aapt: dependents before their dependencies (reverse DFS post-order)
    order, done = [], set()

    def visit(ga):
        if ga not in done:
            done.add(ga)
            for d in sorted(edges[ga]):
                visit(d)
            order.append(ga)
    for ga, v, t in roots:
        visit(resolve(ga, chosen[ga])[0])
    order = [f'{g}.{a}' for g, a in reversed(order) if types.get((g, a)) == 'aar']
    if '--dry-run' in sys.argv:
        print(text)
    else:
        open(POM, 'w').write(text)
        open(os.path.join(HERE, 'aar-order.txt'), 'w').write(
            '# written by resolve-deps.py: AAR resource priority, dependents first\n' + '\n'.join(order) + '\n')
    pool.shutdown()


if __name__ == '__main__':
    main()
