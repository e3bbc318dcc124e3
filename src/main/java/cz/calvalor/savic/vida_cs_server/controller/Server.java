/*
 * Runs a TCP server on its own thread that accepts clients in a loop and gives each one a reader
 * thread, which passes every received line, prefixed with the client's remote address, to one
 * shared Logger. The clients list is shared by the accept thread, the reader threads and
 * terminateClients, so it is a CopyOnWriteArrayList that can be walked while others add or remove.
 * The constructor binds the port, but connections are only served after start() runs the accept
 * loop.
 */
package cz.calvalor.savic.vida_cs_server.controller;

import cz.calvalor.savic.vida_cs_server.model.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Server řídícího systému. Přijímá klienty a každý řádek, který pošlou, zapíše do logu.
 */
public class Server extends Thread {
    /**
     * TCP port serveru; připojuje se na něj i klient hada.
     */
    public static final int PORT = 4444;

    private final ServerSocket serverSocket;
    private final Logger logger;
    /**
     * Holds the sockets of connected clients; an entry is added on accept and removed when its
     * reader thread ends.
     */
    private final List<Socket> clients = new CopyOnWriteArrayList<>();

    /**
     * Binding fails with an IOException if the port is already taken, for example by a second
     * Server in the same process.
     */
    public Server(AdministrationWindowController controller) throws IOException {
        this.logger = new Logger(controller);
        // Port se obsadí hned, aby se klient mohl připojit, jakmile je okno otevřené
        this.serverSocket = new ServerSocket(PORT);
    }

    @Override
    public void run() {
        try {
            while (true) {
                // accept() blocks until a client connects; the loop never ends on its own, and
                // only an IOException leaves run().
                Socket client = serverSocket.accept();
                clients.add(client);
                // Each client gets its own thread, so an idle client does not stop new
                // connections.
                new Thread(() -> serveClient(client)).start();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loguje řádky klienta s jeho adresou, dokud se neodpojí.
     */
    private void serveClient(Socket client) {
        String address = client.getRemoteSocketAddress().toString();
        logger.log("Klient " + address + " se připojil");
        try (BufferedReader in = new BufferedReader(
                new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8))) {
            // readLine returns null once the client closes its side; each line is logged without
            // its terminator, so a client sending "UP\n" is logged as "<address>: UP".
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                logger.log(address + ": " + line);
            }
        } catch (IOException e) {
            // Socket zavřela metoda terminateClients()
        }
        // Reached after both a normal end and an exception, so the client always leaves the list
        // and a disconnect line is logged.
        clients.remove(client);
        logger.log("Klient " + address + " se odpojil");
    }

    /**
     * Zavře sockety všech připojených klientů.
     */
    public void terminateClients() {
        // Closing a socket makes its reader's readLine throw, after which that reader removes the
        // client and logs the disconnect, possibly after the summary line below.
        for (Socket client : clients) {
            try {
                client.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        logger.log("Klienti byli odpojeni");
    }

    public Logger getLogger() {
        return logger;
    }
}
