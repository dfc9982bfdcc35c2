#!/bin/sh
# Unpacks each AAR that Maven copied to <build dir>/aar-files (classes.jar into classes/, or
# test-classes/ for androidx.test), then links src/main/res with their res/ through Debian's
# aapt: writes R.java for the app, com.qf.base, com.qf.common and each library package (same ids),
# resources.ap_, and the properties that let Robolectric load them. Argument: the build directory.
set -e
base=$(cd "$(dirname "$0")" && pwd)
out=${1:-$base/target}
for f in "$out"/aar-files/*.aar; do
    d=$out/aars/$(basename "$f" .aar)
    [ -d "$d" ] && continue
    mkdir -p "$d" && (cd "$d" && jar xf "$f")
    # aapt v1 rejects <id name="..."/> in values (lifecycle AARs use it).
    [ -f "$d/res/values/values.xml" ] && sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$d/res/values/values.xml"
    # SmartRefreshLayout's classes still name the support library: jetify them.
    case $(basename "$f") in refresh-*)
        java -cp "$out/tools/*" "$base/tools/Jetify.java" "$d/classes.jar" "$d/jetified.jar" && mv "$d/jetified.jar" "$d/classes.jar" ;;
    esac
    case $(basename "$f") in monitor-*|espresso-*) classes=$out/test-classes ;; *) classes=$out/classes ;; esac
    mkdir -p "$classes" && [ -f "$d/classes.jar" ] && (cd "$classes" && jar xf "$d/classes.jar")
done
res="-S $base/src/main/res"
pkgs=com.qf.base:com.qf.common
for d in "$out"/aars/*; do
    [ -d "$d/res" ] && res="$res -S $d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
done
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" $res \
    -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
    --extra-packages "$pkgs" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.qf.suji
PROPS
