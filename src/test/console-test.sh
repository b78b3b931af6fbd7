# Runs the jar twice in the stand-in server and counts lines of what it prints.
p=0 f=0
run() { printf '%s\n' "$@" | mvn -q -f stubs/pom.xml exec:java -Dexec.args=target/SmartHealthScale-1.0.jar >target/out; }
check() { if [ "$(grep -c "$2" target/out)" = $1 ]; then p=$((p+1)); else f=$((f+1)); echo "FAIL: $1 x $2"; fi; }
rm -rf plugins
run 'alice 40 PlayerJoinEvent' 'bob 39 PlayerItemConsumeEvent' 'dave smarthealthscale' 'console smarthealthscale'
check 1 Enabled!
check 1 'alice.* 40.0$'
check 1 'bob.* 39.0$'
check 1 '^\[dave\].*permission!'
check 1 '^\[console\].*Reload Complete!'
check 1 disabled!
printf 'scale-at: 12\nscale-to: 0\n' >plugins/SmartHealthScale/config.yml
run 'carol 12 EntityDamageEvent' 'erin 11 EntityRegainHealthEvent' 'dave smarthealthscale' 'console smarthealthscale'
check 2 "'scale-to' was less"
check 2 "'permission' was empty"
check 1 'carol.* 1.0$'
check 1 'erin.* 11.0$'
check 0 dave
echo; echo "$p passed, $f failed"
[ $f = 0 ]
