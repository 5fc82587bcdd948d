package com.selrivik.produce;

import java.io.File;
import java.net.Socket;

/**
 * Runs one of the stand-ins in stubs/ as its own process and waits until its port answers.
 */
final class StubProcess implements AutoCloseable {

    private final Process process;

    StubProcess(String source, int port, String... args) throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        String[] command = new String[args.length + 2];
        command[0] = java;
        command[1] = "stubs/" + source;
        System.arraycopy(args, 0, command, 2, args.length);
        process = new ProcessBuilder(command).inheritIO().start();
        for (int i = 0; i < 300; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (Exception notYet) {
                Thread.sleep(100);
            }
        }
        close();
        throw new IllegalStateException(source + " did not open port " + port);
    }

    @Override
    public void close() {
        process.destroy();
    }
}
