/*
 * Wraps another SSLSocketFactory and narrows every socket it creates to TLSv1.2. Each createSocket
 * overload lets the delegate create the socket, then restricts that socket's enabled protocols
 * before returning it. Cipher suite queries pass straight through.
 */
package app.network3;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * 包装SSLSocketFactory，创建出的SSLSocket只启用TLSv1.2协议。
 */
public class TlsOnlySocketFactory extends SSLSocketFactory {

    private static final String[] TLS_PROTOCOLS = new String[]{"TLSv1.2"};

    final SSLSocketFactory delegate;

    public TlsOnlySocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    /**
     * Layers TLS over an already connected socket; autoClose tells the delegate whether closing
     * the TLS socket also closes the underlying one.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        Socket s = delegate.createSocket(socket, host, port, autoClose);
        return enableTls12(s);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        Socket s = delegate.createSocket(host, port);
        return enableTls12(s);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException {
        Socket s = delegate.createSocket(host, port, localHost, localPort);
        return enableTls12(s);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket s = delegate.createSocket(host, port);
        return enableTls12(s);
    }

    @Override
    public Socket createSocket(InetAddress address, int port,
                               InetAddress localAddress, int localPort) throws IOException {
        Socket s = delegate.createSocket(address, port, localAddress, localPort);
        return enableTls12(s);
    }

    /**
     * Protocols must be set before the handshake, which starts on startHandshake or on first I/O,
     * so setting them here takes effect for every returned socket. A socket that is not an
     * SSLSocket is returned unchanged, and setEnabledProtocols throws IllegalArgumentException if
     * the platform does not support TLSv1.2.
     */
    private Socket enableTls12(Socket socket) {
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(TLS_PROTOCOLS);
        }
        return socket;
    }
}
