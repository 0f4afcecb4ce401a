#!/usr/bin/env bash
# Installs the Debian packages that the build needs (aapt and its framework-res.apk, python3, unzip) when missing.
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] \
    || ! command -v python3 >/dev/null || ! command -v unzip >/dev/null; then
  apt-get update -q </dev/null >&2
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q aapt android-framework-res python3 unzip </dev/null >&2
fi
