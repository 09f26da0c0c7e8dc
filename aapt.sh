#!/bin/sh
# Packs src/main/res into target/resources.ap_ at the ids R.java holds.
set -e
mkdir -p target/ids/values
awk 'BEGIN { print "<resources>" } / class [a-z]+ \{/ { type = $5 }
/ = 0x7f/ { name = $5; if (type == "style") gsub("_", ".", name); sub(";", "", $7)
    printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, $7 } END { print "</resources>" }' \
    src/main/java/androidx/cardview/R.java > target/ids/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S target/ids -S src/main/res \
    -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
