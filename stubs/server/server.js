// Stand-in for the score server (scores.example: match list, one match, socket.io pushes) and the
// post server (chat.scoreapp.example: trending posts), both served over TLS on this machine from
// data.json. POST /push {"room","event","payload"} relays an event to a socket.io room, so runs and
// tests choose what the server pushes. Usage: node server.js <key.pem> <cert.pem> [port]
const fs = require('fs');
const https = require('https');
const path = require('path');
const { Server } = require('socket.io');

const data = JSON.parse(fs.readFileSync(path.join(__dirname, 'data.json'), 'utf8'));
const [keyFile, certFile, port = '443'] = process.argv.slice(2);

function send(res, status, body) {
  res.writeHead(status, { 'Content-Type': 'application/json' });
  res.end(JSON.stringify(body));
}

const server = https.createServer(
  { key: fs.readFileSync(keyFile), cert: fs.readFileSync(certFile) },
  (req, res) => {
    const url = new URL(req.url, 'https://' + (req.headers.host || 'localhost'));
    if (url.pathname.startsWith('/socket.io/')) return; // handled by socket.io
    if (req.method === 'POST' && url.pathname === '/push') {
      let body = '';
      req.on('data', (chunk) => (body += chunk));
      req.on('end', () => {
        const { room, event, payload } = JSON.parse(body);
        io.to(room).emit(event, payload);
        send(res, 200, { sent: event, room });
      });
      return;
    }
    if (req.method !== 'GET') return send(res, 405, { msg: 'method not allowed' });
    if (url.pathname === '/apis/fetch/trendingposts') {
      return send(res, 200, { msg: 'ok', data: data.posts, status: 1 });
    }
    if (url.pathname === '/') {
      const match = url.searchParams.get('match');
      if (match === null || match === 'all_literally') return send(res, 200, data.matches);
      const found = data.matches.find((m) => m.mid === match);
      return found ? send(res, 200, found) : send(res, 404, { msg: 'no match ' + match });
    }
    send(res, 404, { msg: 'not found' });
  }
);

const io = new Server(server);
io.on('connection', (socket) => {
  // switchRoom("all") joins the all-matches room; switchRoom(matchId, "all") joins that match's room
  socket.on('switchRoom', (room) => socket.join(String(room)));
});

server.listen(Number(port), '127.0.0.1', () => console.log('stand-in listening on ' + port));
