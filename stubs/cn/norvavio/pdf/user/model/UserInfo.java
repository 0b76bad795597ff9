// Stand-in for the sign-in service's user model: the account that a token belongs to.
package cn.norvavio.pdf.user.model;

public class UserInfo {
    private final String token;

    public UserInfo(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
