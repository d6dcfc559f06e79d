// Stand-in for the maker's CRM sign-in record service, which is not rebuilt: the thread does nothing.
package app.http.crm.req;

public class CRM__LoginHistory extends Thread {
}
