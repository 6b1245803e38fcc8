#!/bin/sh
# Stand-in for the TV service that the app talks to: makes the certificates of that stand-in.
# Run once from this folder (stubs/mindservice); the keystores it writes are shipped with the project.
#   ca.pem          the project's root CA (trust anchor of the stand-in and of the app)
#   server.p12      the stand-in's key and chain, alias "server", password "mindservice"
#   client.p12      the app's client key and chain (client, intermediate CA, root CA),
#                   alias "0000003981", store and key password "mindservice-client"
set -e
cd "$(dirname "$0")"
T=$(mktemp -d)
DAYS=3650

openssl req -x509 -newkey rsa:2048 -nodes -days $DAYS -subj "/CN=Mind Stand-in Root CA" \
  -keyout $T/root.key -out ca.pem \
  -addext "basicConstraints=critical,CA:TRUE" -addext "keyUsage=critical,keyCertSign,cRLSign"

openssl req -newkey rsa:2048 -nodes -subj "/CN=Mind Stand-in Intermediate CA" -keyout $T/int.key -out $T/int.csr
printf 'basicConstraints=critical,CA:TRUE,pathlen:0\nkeyUsage=critical,keyCertSign,cRLSign\n' > $T/int.ext
openssl x509 -req -in $T/int.csr -CA ca.pem -CAkey $T/root.key -CAcreateserial -CAserial $T/root.srl -days $DAYS -extfile $T/int.ext -out $T/int.pem

openssl req -newkey rsa:2048 -nodes -subj "/CN=localhost" -keyout $T/server.key -out $T/server.csr
printf 'subjectAltName=IP:127.0.0.1,DNS:localhost\nextendedKeyUsage=serverAuth\nkeyUsage=critical,digitalSignature,keyEncipherment\n' > $T/server.ext
openssl x509 -req -in $T/server.csr -CA $T/int.pem -CAkey $T/int.key -CAcreateserial -CAserial $T/int.srl -days $DAYS -extfile $T/server.ext -out $T/server.pem

openssl req -newkey rsa:2048 -nodes -subj "/CN=Mind Stand-in App Client" -keyout $T/client.key -out $T/client.csr
printf 'extendedKeyUsage=clientAuth\nkeyUsage=critical,digitalSignature,keyEncipherment\n' > $T/client.ext
openssl x509 -req -in $T/client.csr -CA $T/int.pem -CAkey $T/int.key -CAcreateserial -CAserial $T/int.srl -days $DAYS -extfile $T/client.ext -out $T/client.pem

cat $T/int.pem ca.pem > $T/chain.pem
openssl pkcs12 -export -name server -inkey $T/server.key -in $T/server.pem -certfile $T/chain.pem \
  -passout pass:mindservice -out $T/server-ossl.p12
openssl pkcs12 -export -name 0000003981 -inkey $T/client.key -in $T/client.pem -certfile $T/chain.pem \
  -passout pass:mindservice-client -out $T/client-ossl.p12
# rewrite both with keytool so that any Java (and Android) KeyStore("PKCS12") reads them
rm -f server.p12 client.p12
keytool -importkeystore -noprompt -srckeystore $T/server-ossl.p12 -srcstoretype PKCS12 -srcstorepass mindservice \
  -destkeystore server.p12 -deststoretype PKCS12 -deststorepass mindservice
keytool -importkeystore -noprompt -srckeystore $T/client-ossl.p12 -srcstoretype PKCS12 -srcstorepass mindservice-client \
  -destkeystore client.p12 -deststoretype PKCS12 -deststorepass mindservice-client
rm -rf $T
