#!/usr/bin/env bash
# The setting for the stand-in for the shop's API (stubs/java/standin/ApiStandIn.java). Writes
# into target/standin/ (or the folder given as $1):
#   keystore.p12   the stand-in's key and self-signed certificate for the four API hosts and
#                  WeChat's API host
#   truststore.p12 that certificate alone, for -Djavax.net.ssl.trustStore
#   hosts          those hosts on 127.0.0.1 (or $STANDIN_ADDRESS), for -Djdk.net.hosts.file
# Both stores use the password "standin". An existing pair of stores is kept while the hosts stay.
set -euo pipefail
cd "$(dirname "$0")/.."
OUT=${1:-target/standin}
PASS=standin
HOSTS="api.shop.example api.mall.example api.store.example service.example api.weixin.qq.com"

mkdir -p "$OUT"
if [ ! -s "$OUT/keystore.p12" ] || [ ! -s "$OUT/truststore.p12" ] \
    || [ "$(cut -d' ' -f2- "$OUT/hosts" 2>/dev/null)" != "$HOSTS" ]; then
  rm -f "$OUT/keystore.p12" "$OUT/truststore.p12" "$OUT/standin.crt"
  san=$(printf 'dns:%s,' $HOSTS)
  keytool -genkeypair -noprompt -alias standin -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=api.shop.example" -ext "SAN=${san%,}" \
    -storetype PKCS12 -keystore "$OUT/keystore.p12" -storepass "$PASS" -keypass "$PASS"
  keytool -exportcert -rfc -alias standin -keystore "$OUT/keystore.p12" -storepass "$PASS" \
    -file "$OUT/standin.crt"
  keytool -importcert -noprompt -alias standin -file "$OUT/standin.crt" \
    -storetype PKCS12 -keystore "$OUT/truststore.p12" -storepass "$PASS"
fi
echo "${STANDIN_ADDRESS:-127.0.0.1} $HOSTS" > "$OUT/hosts"
