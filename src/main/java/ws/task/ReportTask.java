package ws.task;

/**
 * 任务
 */
abstract class ReportTask implements Runnable {

}
