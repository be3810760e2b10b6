#!/usr/bin/env python3
"""Writes the flat dependency list of pom.xml (between the DEPS markers) from tools/deps.txt.

Maven cannot resolve AndroidX POMs transitively (untyped AAR dependencies, exact ranges),
so this walks the POMs itself, takes the highest version of each artifact, honours the pins
in deps.txt, and lists every artifact with an exclusion of *:*. Run it by hand after changing
deps.txt: python3 tools/resolve_deps.py
"""
import os, re, sys, urllib.request
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = "https://repo.maven.apache.org/maven2"
CACHE = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"


def fetch(g, a, v, ext="pom"):
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        return open(local, "rb").read()
    try:
        data = urllib.request.urlopen(f"{REPO}/{path}").read()
    except Exception as e:
        sys.exit(f"{path}: {e}")
    os.makedirs(os.path.dirname(local), exist_ok=True)
    open(local, "wb").write(data)
    return data


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


class Pom:
    def __init__(self, g, a, v):
        root = ET.fromstring(fetch(g, a, v))
        self.props = {"project.version": v, "project.groupId": g, "version": v}
        self.manage = {}
        par = root.find(NS + "parent")
        if par is not None:
            p = Pom(text(par, "groupId"), text(par, "artifactId"), text(par, "version"))
            self.props.update({k: x for k, x in p.props.items() if not k.startswith("project.")})
            self.props["project.parent.version"] = p.props["project.version"]
            self.manage.update(p.manage)
        props = root.find(NS + "properties")
        if props is not None:
            for e in props:
                self.props[e.tag.replace(NS, "")] = (e.text or "").strip()
        self.packaging = text(root, "packaging") or "jar"
        dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
        for d in (dm if dm is not None else []):
            dg, da, dv = (self.sub(text(d, t)) for t in ("groupId", "artifactId", "version"))
            if text(d, "scope") == "import":
                self.manage.update(Pom(dg, da, dv).manage)
            else:
                self.manage[(dg, da)] = dv
        self.deps = []
        ds = root.find(NS + "dependencies")
        for d in (ds if ds is not None else []):
            scope = text(d, "scope") or "compile"
            if scope not in ("compile", "runtime") or text(d, "optional") == "true":
                continue
            dg, da = self.sub(text(d, "groupId")), self.sub(text(d, "artifactId"))
            dv = self.sub(text(d, "version")) or self.manage.get((dg, da))
            self.deps.append((dg, da, dv.strip("[]").split(",")[0]))

    def sub(self, s):
        for _ in range(5):
            if s and "${" in s:
                s = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s


def main():
    tops, pins = [], {}
    for line in open(os.path.join(ROOT, "tools", "deps.txt")):
        line = line.split("#")[0].strip()
        if not line:
            continue
        kind, coord = line.split(None, 1)
        if kind == "pin":
            key, v = coord.rsplit(":", 1)
            pins[key] = v
        else:
            tops.append((kind, coord))
    def pinned(g, a, v):
        return pins.get(f"{g}:{a}") or pins.get(f"{g}:*") or v
    chosen, scope, order = {}, {}, []
    for phase in ("main", "test"):
        queue = []
        for kind, coord in tops:
            if (kind == "test") == (phase == "test") and kind != "provided":
                g, a, v = coord.split(":")
                queue.append((g, a, pinned(g, a, v)))
        seen = set()
        while queue:
            g, a, v = queue.pop(0)
            v = pinned(g, a, v)
            key = (g, a)
            if key in chosen and vkey(chosen[key]) >= vkey(v):
                if (g, a, chosen[key]) in seen:
                    continue
                v = chosen[key]
            chosen[key] = v
            scope.setdefault(key, phase)
            if key not in order:
                order.append(key)
            if (g, a, v) in seen:
                continue
            seen.add((g, a, v))
            queue.extend(Pom(g, a, v).deps)
    out = []
    for g, a in order:
        v = chosen[(g, a)]
        packaging = Pom(g, a, v).packaging
        if packaging == "pom":
            continue
        typ = "aar" if packaging == "aar" else None
        out.append(dep(g, a, v, typ, "test" if scope[(g, a)] == "test" else None))
    for kind, coord in tops:
        if kind == "provided":
            g, a, v = coord.split(":")
            out.append(dep(g, a, v, None, "provided"))
    pom = os.path.join(ROOT, "pom.xml")
    s = open(pom).read()
    s = re.sub(r"(<!-- DEPS -->).*(<!-- /DEPS -->)", lambda m: m.group(1) + "\n" + "".join(out) + "    " + m.group(2), s, flags=re.S)
    open(pom, "w").write(s)
    print(len(out), "dependencies")


def dep(g, a, v, typ, scope):
    s = f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
    s += f"<type>{typ}</type>" if typ else ""
    s += f"<scope>{scope}</scope>" if scope else ""
    return s + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n"


if __name__ == "__main__":
    main()
