set -e
mvn -q test-compile
m=~/.m2/repository
cd target
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -o app.apk --manifest ../src/main/AndroidManifest.xml -I $(find $m -name android-all-14-robolectric-10818077.jar) res.zip --stable-ids <(awk '/class/{t=$5} /=/{printf "com.ralnerex.science12943:%s/%s = 0x%x\n",t,$4,$6}' ../src/main/java/com/ralnerex/science12943/R.java)
cd test-classes
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | jar x
cd ../..
mvn test
