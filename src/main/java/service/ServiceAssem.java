package service;

import store.Assem;

/**
 * The chat page's service assem (app.chat.assembly.ChatAssembler adds it to supported single chats
 * when screenshot notify and the MVP strategy one are on). A logic assem with no view; the first
 * commit gives it no behaviour of its own.
 */
public class ServiceAssem extends Assem {
}
