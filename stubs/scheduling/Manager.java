// Stand-in for a scheduling library internal (manager): only the members the merged classes call.
package scheduling;

import persistence.DataSource;

import synchronization.Client;

import java.util.concurrent.Executor;

public class Manager {

    public Manager(Executor executor, DataSource dataSource, ConfigSource configSource, Client client) {
    }
}
