// Stand-in for the app's backend: its in-memory state.
package com.galsara.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Accounts, their sessions and what the app has posted. */
public final class Store {
    public static final class Account {
        public final String id;
        String password;
        String nickname;
        String sex = "";
        boolean sexChosen;
        boolean deactivated;
        long coin;
        String token = "";
        String authToken = "";

        Account(String id, String password) {
            this.id = id;
            this.password = password;
            this.nickname = "User" + id;
        }
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Account> sessions = new HashMap<>();
    private final Map<String, Account> googleAccounts = new HashMap<>();
    public final List<String> logs = new ArrayList<>();
    public final List<String> feedback = new ArrayList<>();
    private int nextId = 200001;

    public synchronized Account createAccount(String id, String password) {
        Account account = new Account(id, password);
        accounts.put(id, account);
        return account;
    }

    public synchronized Account account(String id) {
        return accounts.get(id);
    }

    /** The account that a Google subject signs in as, created on its first sign-in. */
    synchronized Account googleAccount(String subject, String name) {
        Account account = googleAccounts.get(subject);
        if (account == null) {
            account = createAccount(String.valueOf(nextId++), null);
            if (name != null && !name.isEmpty()) account.nickname = name;
            googleAccounts.put(subject, account);
        }
        return account;
    }

    /** A new session: a room token and the authorization token that the app sends as a header. */
    synchronized void signIn(Account account) {
        sessions.remove(account.authToken);
        account.token = UUID.randomUUID().toString().replace("-", "");
        account.authToken = UUID.randomUUID().toString().replace("-", "");
        sessions.put(account.authToken, account);
    }

    synchronized Account bySession(String authToken) {
        return authToken == null ? null : sessions.get(authToken);
    }
}
