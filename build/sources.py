#!/usr/bin/env python3
"""Source step of the Maven build (generate-sources).
usage: sources.py BASEDIR OUTDIR
Links into OUTDIR, one tree laid out by package, every .kt/.java file of src/main/java that build/excluded-sources.txt does not name
(one path a line, relative to BASEDIR; '#' starts a comment), and every .kt/.java file of stubs/
but stubs/server/ (the tracking-server stand-in, built with the tests)."""
import os, shutil, sys

base, out = sys.argv[1], sys.argv[2]
excluded = set()
with open(os.path.join(base, 'build', 'excluded-sources.txt'), encoding='utf-8') as f:
    for line in f:
        line = line.split('#', 1)[0].strip()
        if line:
            excluded.add(line)
shutil.rmtree(out, ignore_errors=True)
count = 0
for root in ('src/main/java', 'stubs'):
    top = os.path.join(base, root)
    for dirpath, _, files in os.walk(top):
        for name in files:
            if not name.endswith(('.kt', '.java')):
                continue
            path = os.path.join(dirpath, name)
            rel = os.path.relpath(path, base)
            if rel in excluded or rel.startswith('stubs/server/'):
                continue
            # one tree, laid out by package, as kotlinc looks Java classes up by their folder
            dest = os.path.join(out, os.path.relpath(path, top))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(path, dest)
            count += 1
print('sources: %d files linked, %d excluded' % (count, len(excluded)))
