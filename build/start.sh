#!/usr/bin/env bash
# The start: builds the app and runs com.fenvarex.bigcar.Start (the launcher activity under
# Robolectric, beside the back-end replacement) in its own JVM, so that it reads commands from
# standard input. Optional argument: the back end's port (default: a free one).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test.classpath < /dev/null
exec java --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/test.classpath)" com.fenvarex.bigcar.Start "$@"
