/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import java.util.ArrayList;
import java.util.List;

/**
 * Organization data beyond the companies and teachers of {@link Store}: the applications of
 * teachers who ask to join an organization through its invite page.
 */
public class OrganizationData {

    /** Application states, as the app's WorkmateApplicant.status reads them. */
    public static final int PENDING = 0;
    public static final int PASSED = 1;
    public static final int REFUSED = 2;

    /** One teacher's application to join an organization. */
    public static class Applicant {
        public long id;
        public long companyId;
        public long userId;
        public String name;
        public int status;
        public long createdAt;
    }

    /** All applications, oldest first. */
    public final List<Applicant> applicants = new ArrayList<>();

    /**
     * Files an application of an account to join an organization, as the invite page does when
     * the invited teacher confirms it, and tells the organization's administrators; a pending one
     * of the same account is reused.
     */
    public Applicant apply(Store store, long companyId, long userId, String name) {
        for (Applicant applicant : applicants) {
            if (applicant.companyId == companyId && applicant.userId == userId && applicant.status == PENDING) {
                applicant.name = name;
                return applicant;
            }
        }
        Applicant applicant = new Applicant();
        applicant.id = store.newId();
        applicant.companyId = companyId;
        applicant.userId = userId;
        applicant.name = name;
        applicant.status = PENDING;
        applicant.createdAt = System.currentTimeMillis();
        applicants.add(applicant);
        Store.Company company = store.companies.get(companyId);
        for (Store.Teacher teacher : store.teachers.values()) {
            if (teacher.companyId == companyId && OrganizationHandlers.isAdmin(teacher)) {
                store.messages.notify(store, MessageData.TO_TEACHER, teacher.id, companyId, "新的同事申请",
                        name + "申请加入" + company.name, MessageData.TYPE_TEXT, null, null, null);
            }
        }
        return applicant;
    }

    public Applicant applicant(long id) {
        for (Applicant applicant : applicants) {
            if (applicant.id == id) {
                return applicant;
            }
        }
        return null;
    }

    /**
     * The applications to an organization, newest first.
     */
    public List<Applicant> applicantsOf(long companyId) {
        List<Applicant> list = new ArrayList<>();
        for (Applicant applicant : applicants) {
            if (applicant.companyId == companyId) {
                list.add(0, applicant);
            }
        }
        return list;
    }
}
