#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# copied every AAR into target/aar/ (compile+runtime scope) and target/aar-test/ (test scope).
#  1. unzips each AAR to target/aar-x/<name>/ and puts its classes.jar (+ libs/*.jar) on the class
#     path by unzipping it into target/classes (main AARs) or target/test-classes (test-only AARs,
#     e.g. androidx.test:monitor) -- both directories are on Maven's class paths.
#  2. runs Debian's aapt (v1) once: R.java for the app package and for every AAR package
#     (--extra-packages) into target/generated-sources/r, and target/resources.ap_ for Robolectric.
# usage: android-res.sh <basedir> <build-dir> [framework-res.apk or android-all jar for aapt -I]
set -euo pipefail
base=$1
build=$2
fw=${3:-/usr/share/android-framework-res/framework-res.apk}
gen=$build/generated-sources/r
apk=$build/resources.ap_
ex=$build/aar-x

# AAR resources are written for aapt2; rewrite the two aapt2-only forms that aapt1 rejects:
#  <id name="x"/>                        -> <item type="id" name="x"/>
#  <attr format="..." name="android:x"/> -> <attr name="android:x"/>  (no re-typing framework attrs)
aapt1_compat() {
  find "$1" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -E -i \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
}

# keep META-INF/*.kotlin_module: kotlinc needs them to see top-level/extension functions of -ktx AARs
unjar() { mkdir -p "$2"; unzip -qqo "$1" -d "$2"; rm -f "$2/META-INF/MANIFEST.MF"; }

res_args=(-S "$base/src/main/res")
pkgs=()
for kind in aar aar-test; do
  dest=$build/classes; [ "$kind" = aar-test ] && dest=$build/test-classes
  for a in "$build/$kind"/*.aar; do
    [ -f "$a" ] || continue
    d=$ex/$(basename "$a" .aar)
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || [ -f "$d/AndroidManifest.xml" ]
    [ -f "$d/classes.jar" ] && unjar "$d/classes.jar" "$dest"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$dest"; done
    # only main AARs take part in the app's resources; test AARs (monitor) have none
    if [ "$kind" = aar ]; then
      if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        aapt1_compat "$d/res"
        res_args+=(-S "$d/res")
      fi
      p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
      [ -n "$p" ] && pkgs+=("$p")
    fi
  done
done

rm -rf "$gen"; mkdir -p "$gen"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
# the app's own R packages (the code imports R from each former module's package)
pkgs+=(com.obbevo.chatlive.stream com.obbevo.libchat com.obbevo.chatlive.libcenter com.obbevo.live
       com.obbevo.lorrerix com.obbevo.libuikit com.obbevo.liblogin com.obbevo.libgift com.obbevo.libsocket
       com.obbevo.chatlive.webview com.obbevo.chatlive.router com.obbevo.chatlive.databus
       com.obbevo.chatlive.basebizwrapper)
extra=$(IFS=:; echo "${pkgs[*]}")
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${assets[@]}" \
  -I "$fw" \
  --extra-packages "$extra" \
  -J "$gen" -F "$apk"
