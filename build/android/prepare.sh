#!/bin/sh
# Puts the unpacked AARs' classes on the class path of this module (rewritten from android.support to AndroidX
# where needed), rewrites the AARs' res/ so that Debian's
# aapt (Android 10) compiles them, then compiles the app's resources with them: R.java for every package that
# the code or an AAR reads R from, and the resource package that Robolectric loads.
# Arguments: this module's target folder, the app's src/main.
set -e
target=$1
main=$2
aars=$target/aars
rm -rf "$target/classes"
mkdir -p "$target/classes" "$target/generated-sources/r"
rm -rf "$aars"; mkdir -p "$aars"
for aar in "$target"/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -qqo "$aar" -d "$aars/$name" classes.jar 'libs/*.jar' 'res/*' AndroidManifest.xml 2>/dev/null || [ $? -eq 11 ]
done

for d in "$aars"/*/; do
    for jar in "$d"classes.jar "$d"libs/*.jar; do
        [ -f "$jar" ] || continue
        unzip -qqo "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 2>/dev/null || [ $? -eq 11 ]
    done
done

# AARs built against the old android.support classes get the AndroidX ones (Jetify.java).
java -cp "$target/tools/*" "$(dirname "$0")/Jetify.java" "$target/classes"

# The four rewrites under which the AARs' resources compile with aapt 1 against API 29. android:lStar (API 31)
# becomes the library's own lStar, and its R index gets the framework name too (below), so that androidx.core
# finds ColorStateListItem_android_lStar (never set: every android:lStar="…" is dropped).
find "$aars" -path '*/res/*' -name '*.xml' -exec sed -i -E \
    -e 's#<attr name="android:lStar"[^>]*/>#<attr name="lStar" format="float"/>#g' -e 's# android:lStar="[^"]*"##g' \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
find "$aars" -path '*/res/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +

# The module packages of the app (each has its own R), then every AAR's package.
packages="com.example.common com.example.account com.example.dynamic com.example.home com.example.framework
com.example.glide com.belvolix.live com.belvolix.rank com.belvolix.gift com.belvolix.message com.belvolix.net
com.belvolix.game_marbles im.zego.sensetime"
packages="$packages $(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$aars"/*/AndroidManifest.xml | sort -u)"

set -- -S "$main/res"
for res in "$aars"/*/res; do
    [ -d "$res" ] && set -- "$@" -S "$res"
done
[ -d "$main/assets" ] && set -- "$@" -A "$main/assets"

aapt package -f -m --auto-add-overlay \
    -M "$main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_" \
    --extra-packages "$(echo $packages | tr ' ' ':')" \
    "$@"
find "$target/generated-sources/r" -name R.java -exec sed -i -E \
    's/^( *public static final int )ColorStateListItem_lStar( = [0-9]+;)$/&\n\1ColorStateListItem_android_lStar\2/' {} +
