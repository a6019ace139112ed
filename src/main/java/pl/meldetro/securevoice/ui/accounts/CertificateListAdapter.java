/*
 * Shows certificates in a list grouped by the email address that CertUtils.getEmail reads from
 * each one, followed by one trailing row for adding a new account. A flat list position is mapped
 * onto the groups by walking them in order and subtracting each group's size; getCertificate and
 * getRowType both do this and must stay in step. Each row's AccountRowType creates and binds its
 * own view with the certificate and the helper listener.
 */
package pl.meldetro.securevoice.ui.accounts;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.meldetro.securevoice.utils.CertUtils;
import pl.meldetro.securevoice.utils.ViewIndexListener;

public class CertificateListAdapter extends BaseAdapter {
    private List<CertificateGroup> certificateGroups;
    private LayoutInflater inflater;
    private ViewIndexListener certificateHelper;
    private Fragment fragment;

    @Override
    public Object getItem(int i) {
        return getCertificate(i);
    }

    public CertificateListAdapter(Context context, Fragment fragment, List<X509Certificate> certs,
                                  ViewIndexListener certificateHelper){
        this.fragment = fragment;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.certificateHelper = certificateHelper;
        certificateGroups = groupCertificates(certs);
    }

    public void setCertificates(List<X509Certificate> newCerts) {
        certificateGroups = groupCertificates(newCerts);
        notifyDataSetChanged();
        notifyDataSetInvalidated();
    }

    /**
     * Certificates with equal email share a group and keep their input order inside it. The order
     * of the groups follows HashMap iteration, not the input order. Certificates whose email comes
     * back null are grouped together under a null alias.
     */
    private List<CertificateGroup> groupCertificates(List<X509Certificate> certs) {
        Map<String, List<X509Certificate>> certAliasesMap = new HashMap<String, List<X509Certificate>>();
        for (X509Certificate certificate : certs) {
            String email = CertUtils.getEmail(certificate);
            List<X509Certificate> certs1 = certAliasesMap.get(email);
            if (certs1 == null) {
                certs1 = new ArrayList<X509Certificate>();
                certAliasesMap.put(email, certs1);
            }
            certs1.add(certificate);
        }
        List<CertificateGroup> importedCertificates = new ArrayList<CertificateGroup>();
        for (Map.Entry<String, List<X509Certificate>> entry : certAliasesMap.entrySet()) {
            String email = entry.getKey();
            CertificateGroup certificateGroup = new CertificateGroup(email, entry.getValue());
            importedCertificates.add(certificateGroup);
        }
        return importedCertificates;
    }

    @Override
    public int getCount() {
        int count = 0;
        for (CertificateGroup group : certificateGroups) {
            count += group.getCertificates().size();
        }
        // The +1 is the add row. For groups of sizes 2 and 1 the count is 4: positions 0 to 2 are
        // certificates and 3 is the add row.
        return count + 1;
    }

    /**
     * For groups of sizes 2 and 1 and pos 2: the first group fails 2 < 2, pos becomes 0, and the
     * second group's first certificate is returned. Positions past every group, such as the add
     * row, give null.
     */
    public X509Certificate getCertificate(int pos) {
        for (CertificateGroup group : certificateGroups) {
            if (pos < group.getCertificates().size()) {
                return group.getCertificates().get(pos);
            } else {
                pos -= group.getCertificates().size();
            }
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Every row reports the same id 0.
        return 0;
    }

    /**
     * Each group's first row is MULTI_FIRST, whether the group holds one certificate or several,
     * and its later rows are MULTI_OTHER. Any position past all groups is the ADD_NEW_ACC row.
     */
    private AccountRowType getRowType(int pos) {
        for (CertificateGroup group : certificateGroups) {
            int size = group.getCertificates().size();
            if (pos < size) {
                if (size == 1) {
                    return AccountRowType.MULTI_FIRST;
                } else if (size > 1) {
                    return (pos == 0) ? AccountRowType.MULTI_FIRST : AccountRowType.MULTI_OTHER;
                }
            } else {
                pos -= size;
            }
        }
        return AccountRowType.ADD_NEW_ACC;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // convertView is ignored, so a fresh view is created for every call.
        AccountRowType type = getRowType(position);
        View view = type.createView(inflater);
        // Null for the add row, which has no certificate.
        X509Certificate certificate = getCertificate(position);
        type.bindView(view, fragment, certificate, position, certificateHelper);
        return view;
    }
}
