#!/bin/bash
# ARouter for the Kotlin @Route classes (kapt can't load beside the Android extensions plugin):
# javac runs RouteProcessor again over every compiled @Route class, Java and Kotlin, so that each
# group's table holds both, then AutowiredProcessor over the Kotlin ones whose injector the first
# commit does not hold. Args: build directory, processor path, class path.
set -e
b=$1; pp=$2; cp=$3
classes() {
  for f in $(grep -rl --include="*.$1" '@Route(' "$b/src-staged"); do
    [ "$2" = new ] && ls "${f%.*}"??ARouter??Autowired.* >/dev/null 2>&1 && continue
    [ "$2" = new ] && ! grep -q '@Autowired' "$f" && continue
    echo "$(sed -n 's/^package \([^ ;]*\).*/\1/p' "$f" | head -1).$(basename "${f%.*}")"
  done
}
kt=$(classes kt)
[ -z "$kt" ] && exit 0
out=$b/generated-sources/kt-routes
mkdir -p "$out"
p=com.alibaba.android.arouter.compiler.processor
javac -nowarn -implicit:none -processorpath "$pp" -processor $p.RouteProcessor -AAROUTER_MODULE_NAME=app \
  -cp "$cp" -s "$out" -d "$b/classes" $(classes java) $kt
new=$(classes kt new)
[ -z "$new" ] && exit 0
javac -nowarn -implicit:none -processorpath "$pp" -processor $p.AutowiredProcessor -AAROUTER_MODULE_NAME=app \
  -cp "$cp" -s "$out" -d "$b/classes" $new
