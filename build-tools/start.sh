#!/usr/bin/env bash
# The start (README): builds, then runs the driver (src/test/java/.../AppDriver.kt) under Robolectric,
# reading its commands from this script's stdin. REFERRER=... hands the app an install referrer.
set -euo pipefail
cd "$(dirname "$0")/.."
bash build-tools/deps.sh
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Dreferrer="${REFERRER:-}" \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" org.junit.runner.JUnitCore com.galtedex.prnsa.AppDriver
